// Stand-in for renamed Media3 values (not served): an update wrapping a value, and two opaque values.
package v6

class u_2(@JvmField val value: Any?)

class c_2

class b_2
