// Stand-in for a renamed Media3 component holder (not served): what it holds.
package h0

class o0_2(@JvmField val c: Any?, @JvmField val b: Any? = null)
