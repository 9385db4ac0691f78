// Stand-ins for renamed Compose material pieces (Compose is not rebuilt): a value source (current), an anchor target
// and a value anchored to it.
package widgets

fun interface ValueSource {
    fun current(): Any?
}

class AnchorTarget

class AnchoredValue(@JvmField val target: AnchorTarget, @JvmField val offset: Float)
