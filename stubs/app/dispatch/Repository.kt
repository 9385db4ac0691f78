// Stand-in for the purchases SDK's content repository (renamed; not served): opaque.
package app.dispatch

class Repository
