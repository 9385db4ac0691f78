// Stands in for Compose animation's animateColorAsState (renamed): nothing animates here, so the state holds the
// target colour at once.
package v

object y0_2 {
    @JvmStatic
    fun a(target: Long, spec: Any?, label: String): androidx.compose.runtime.State<Any?> =
        androidx.compose.runtime.mutableStateOf(androidx.compose.ui.graphics.Color(target))
}
