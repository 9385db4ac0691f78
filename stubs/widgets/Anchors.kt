// Stand-ins for renamed Compose material pieces (Compose is not rebuilt): a value source (current), an anchor target
// and a value anchored to it.
package widgets

fun interface ValueSource {
    fun current(): Any?
}

class AnchorTarget

class AnchoredValue(@JvmField val target: AnchorTarget, @JvmField val offset: Float)

/** A scroll position (renamed): its offset state and scroll. */
abstract class ScrollPosition(@JvmField val offsetState: OffsetState) {
    fun interface OffsetState {
        fun floatValue(): Float
    }

    abstract fun scrollTo(offset: Float)
}

/** Compose foundation's text handle defaults (renamed): its padding. */
object HandleDefaults {
    @JvmField val padding = 0f
}
