// Stand-ins for the paywall UI library's state changes (renamed; not served): the value each carries.
package km

class y_2(@JvmField val m: Any?)

class z_2(@JvmField val n: Any?)

class d0_2(@JvmField val r: Any?)
