// Stands in for Compose animation's animateColorAsState (renamed; the code also names it scroll.fling.y0_2, called
// with the composer): nothing animates here, so the state holds the target colour at once.
package v

object y0_2 {
    @JvmStatic
    fun a(target: Long, spec: Any?, label: String): androidx.compose.runtime.State<Any?> =
        androidx.compose.runtime.mutableStateOf(androidx.compose.ui.graphics.Color(target))

    @JvmStatic
    fun a(target: Long, animationSpec: Any?, label: String, composer: d1.i0_2, changed: Int, defaults: Int): androidx.compose.runtime.State<a2.x_2> =
        androidx.compose.runtime.mutableStateOf(a2.x_2(target))
}
