// Stands in for Material 3's ripple alphas (renamed p3_2): dragged, focused and pressed.
package z0

class p3_2(val dragged: Float, val focused: Float, val pressed: Float)

/** A Material 3 marker (renamed q_2.a). */
object q_2 {
    @JvmField
    val a: Any? = null
}
