// Stands in for Compose animation's AnimatedVisibility (renamed): with no frame clock here, the content shows at once
// while visible, and not at all otherwise.
package scroll.fling

object FlingLayout {
    @JvmStatic
    fun animate(visible: Boolean, modifier: androidx.compose.ui.Modifier?, enter: Any?, exit: Any?, label: String?,
                content: n1.d_2, composer: d1.i0_2, changed: Int, defaults: Int) {
        if (visible) content.invoke(null, composer, 0)
    }
}
