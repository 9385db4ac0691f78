// Stands in for Compose animation's enter transition (renamed r0_2) and its transition data: d is the scale part
// (b its transform origin), when the transition scales.
package v

class Scale(@JvmField val b: Long)

class TransitionData(@JvmField val d: Scale?)

class r0_2(@JvmField val a: TransitionData = TransitionData(null))

/** A renamed animation spec holder the code hands on (opaque). */
class s_2

/** A content transform: what enters and what exits. */
class d0_2(@JvmField val enter: Any?, @JvmField val exit: Any?)
