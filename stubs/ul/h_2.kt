// Stand-in for the paywall UI library's offers key (renamed; not served), also a paywall's outcome (k_2) that
// completes it with a value (a).
package ul

interface k_2

class h_2(@JvmField val a: Any? = null) : k_2
