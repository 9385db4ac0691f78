// Stand-in for a renamed number in three 32-bit parts (not served).
package versions

class SegmentedNumber(@JvmField val high: Int, @JvmField val middle: Int, @JvmField val low: Int)
