// Stand-in for a renamed merged action lambda (not served): its kind and what it acts on.
package app.dispatch

class CallbackAction(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?)
