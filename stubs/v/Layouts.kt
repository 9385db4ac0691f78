// Compose animation's AnimatedVisibility and its enter/exit transitions under renamed names (not to be had here):
// the content is not shown, as nothing composes here. y_2.e is Crossfade, which shows its target's content.
package v

object y_2 {
    @JvmStatic
    fun b(vararg args: Any?) {}

    /** Crossfade: the content of the target state, at once. */
    @JvmStatic
    fun e(target: Any?, modifier: androidx.compose.ui.Modifier, spec: w.j1_2, label: String, content: n1.d_2, composer: d1.i0_2, changed: Int) {
        content.invoke(target, composer, 0)
    }
}

object m0_2 {
    @JvmStatic
    fun b(vararg args: Any?): Any? = null

    @JvmStatic
    fun c(vararg args: Any?): Any? = null
}
