// Stand-in for a paywall UI library animation state (renamed; not served): its current value.
package ranges

class RandomRange(@JvmField val current: d1.i1_2)
