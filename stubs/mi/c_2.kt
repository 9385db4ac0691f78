// Stand-in for the paywall UI library's view-model holder (renamed; not served): the view model it holds.
package mi

class c_2(@JvmField val b: Any?)
