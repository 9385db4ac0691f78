// Stand-in for the purchases SDK's result of a backend call (renamed; not served): opaque, logged as it is.
package app.checkpoint

class BackendResult
