// Stand-in for an AppLovin ad bridge (renamed; not served, not rebuilt): the listener it reports to.
package t9

class b_2(@JvmField val c: Any?)
