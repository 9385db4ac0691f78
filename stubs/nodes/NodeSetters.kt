// Compose UI's node constructor and updaters (ComposeUiNode.Companion) under the readable names some merged classes
// use; they are t2.f_2's.
package nodes

/** Compose UI's composition local read at a node (renamed): its default here. */
object CompositionLocals {
    @JvmStatic
    fun currentValueOf(node: Any?, local: Any?): Any? = t2.k_2.h(node, local)
}

object NodeSetters {
    @JvmField val factory = t2.f_2.b
    @JvmField val setPolicy = t2.f_2.f
    @JvmField val setLocals = t2.f_2.e
    @JvmField val setHash = t2.f_2.i
    @JvmField val setDefaults = t2.f_2.j
    @JvmField val setModifier = t2.f_2.c
}

/** Compose UI's content draw scope of a node (renamed): pixels of a length, its canvas scope, layout direction and content. */
abstract class NodeDrawScope(@JvmField val canvasScope: drawing.CanvasScope, @JvmField val layoutDirection: Any?) {
    abstract fun toPx(value: Float): Float

    abstract fun drawContent()
}
