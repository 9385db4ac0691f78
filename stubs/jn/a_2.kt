// Stand-in for the paywall UI library's template composable (renamed; not served as a jar): draws nothing.
package jn

object a_2 {
    @JvmStatic
    fun B(vararg args: Any?) {}

    @JvmStatic
    fun E(vararg args: Any?) {}
}
