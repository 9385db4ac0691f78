// Stand-in for a renamed holder of the purchases SDK (not served): the store it holds (b).
package d2

class a_2(@JvmField val b: Any?)
