package app.layout.aspect

/**
 * A merged holder of flags and steps that several areas share. [enabled]: whether a text field's input session also
 * watches its connection (off, as in a default build). [resolve]: a component's value in the paywall's values. [render]: the paywall library's feature component view, whose
 * style holds nothing to show here, so it draws nothing.
 */
object FeatureFlags {
    @JvmField
    var enabled = false

    /** A value a component reads from the paywall's values under its key: ready once the paywall holds one. */
    class ResolvedValue(private val value: Any?) {
        fun isReady(): Boolean = value != null

        fun value(): Any? = value
    }

    fun resolve(condition: app.styles.ScreenHolder, state: app.callbacks2.ButtonState): ResolvedValue =
        ResolvedValue(state.valueFor(condition.key))

    @androidx.compose.runtime.Composable
    fun render(style: app.screen.StyleFeature, state: app.callbacks2.ButtonState, modifier: androidx.compose.ui.Modifier) {}
}
