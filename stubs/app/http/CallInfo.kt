// Stand-in for a renamed HTTP call of the purchases SDK (not served as a jar): opaque.
package app.http

class CallInfo
