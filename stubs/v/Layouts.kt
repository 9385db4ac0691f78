// Compose animation's AnimatedVisibility and its enter/exit transitions under renamed names (not to be had here):
// the content is not shown, as nothing composes here.
package v

object y_2 {
    @JvmStatic
    fun b(vararg args: Any?) {}
}

object m0_2 {
    @JvmStatic
    fun b(vararg args: Any?): Any? = null

    @JvmStatic
    fun c(vararg args: Any?): Any? = null
}
