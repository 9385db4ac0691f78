// Compose text's decoration (the one TextDecoration) and the unspecified foreground (renamed; not served).
package style

typealias Decoration = androidx.compose.ui.text.style.TextDecoration

object UnspecifiedForeground {
    @JvmField
    val instance = textinput.Foreground(null, Float.NaN, 16L)
}
