// Stand-in for the paywall UI library's composable (renamed; not served as a jar): draws nothing.
package rm

object t_2 {
    @JvmStatic
    fun f(vararg args: Any?) {}
}
