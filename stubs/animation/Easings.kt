// Stand-in for Compose animation's standard easing (not served): a cubic from (0.4, 0) to (0.2, 1).
package animation

/** Compose animation's content transform pieces (renamed): the scope's states, a transition pair. */
interface ContentScope {
    fun getInitialState(): Any?

    fun getTargetState(): Any?
}

class TransitionPair(@JvmField val enter: Any?, @JvmField val exit: Any?)

object Transitions {
    @JvmStatic
    fun enter(offset: Any?): Any? = offset

    @JvmStatic
    fun exit(offset: Any?): Any? = offset
}

object Easings {
    val standard = Easing { fraction ->
        var low = 0f
        var high = 1f
        var t = fraction
        repeat(20) {
            t = (low + high) / 2
            val x = 3 * (1 - t) * (1 - t) * t * 0.4f + 3 * (1 - t) * t * t * 0.2f + t * t * t
            if (x < fraction) low = t else high = t
        }
        3 * (1 - t) * t * t + t * t * t
    }

    fun interface Easing {
        fun transform(fraction: Float): Float
    }
}
