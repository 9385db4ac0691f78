// Stand-in for the purchases hybrid layer's call outcome (renamed; not served): the result and its flag.
package kj

class r_2(@JvmField val result: Any?, @JvmField val flag: Boolean?)
