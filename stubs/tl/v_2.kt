// Composables of the paywall UI library (renamed; not served as jars): draw nothing; and its close button's style.
package tl

object v_2 {
    @JvmStatic
    fun e(vararg args: Any?) {}

    @JvmStatic
    fun f(vararg args: Any?) {}
}

class q_2
