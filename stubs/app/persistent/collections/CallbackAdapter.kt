// Stand-in for a purchases SDK callback adapter (renamed; not served): the handler it hands on to and its kind.
package app.persistent.collections

class CallbackAdapter(@JvmField val handler: Any?, @JvmField val kind: Int)
