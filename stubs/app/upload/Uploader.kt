// Stand-in for Datatransport's uploader (renamed; not served): opaque.
package app.upload

interface Uploader
