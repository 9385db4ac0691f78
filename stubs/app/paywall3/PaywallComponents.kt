// Stand-in for the paywall UI library's template components (renamed; not served): process shows a plan's selection
// mark (a placeholder, the primary colour when selected).
package app.paywall3

object PaywallComponents {
    @JvmStatic
    fun process(isSelected: Boolean, selectionState: Any?, composer: d1.i0_2, changed: Int) {
        androidx.compose.material3.ImagePlaceholder(if (isSelected) "selected" else "not selected", if (isSelected) 0xFF6750A4L shl 32 else 0L)
    }
}
