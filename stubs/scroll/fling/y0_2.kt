// Stands in for Compose animation's animateColorAsState (renamed y0_2.a): with no frames here the state holds the
// target colour at once.
package scroll.fling

object y0_2 {
    @JvmStatic
    fun a(target: Long, animationSpec: Any?, label: String, composer: d1.i0_2, changed: Int, defaults: Int): androidx.compose.runtime.State<a2.x_2> =
        androidx.compose.runtime.mutableStateOf(a2.x_2(target))
}
