// Stand-in for a renamed pair of an outside library (not served): a its first value, b its second.
package ho

class k_2(@JvmField val a: Any?, @JvmField val b: Any?)
