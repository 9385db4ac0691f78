// Compose text's decoration (none by default) and the unspecified foreground (renamed; not served).
package style

class Decoration(@JvmField val mask: Int) {
    companion object {
        @JvmField
        val NONE = Decoration(0)
    }
}

object UnspecifiedForeground {
    @JvmField
    val instance = textinput.Foreground(null, Float.NaN, 16L)
}
