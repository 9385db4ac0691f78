// Kotlin's int progression under renamed names: its last element and step (SteppedRange(start, end, step) up to the
// end, exclusive, as the code builds it from a length).
package app.ranges

open class Progression(@JvmField val first: Int, @JvmField val last: Int, @JvmField val step: Int)

/**
 * The end is kept as last unchanged. For 0, 10 and step 3, last stays 10, where Kotlin's
 * progression gives 9.
 */
class SteppedRange(start: Int, end: Int, step: Int) : Progression(start, end, step)
