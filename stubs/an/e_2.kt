// Stand-in for the paywall UI library's offer state holder (renamed; not served): what it holds.
package an

class e_2(@JvmField val e: Any?)
