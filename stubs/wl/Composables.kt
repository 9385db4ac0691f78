// Composables of the paywall UI library (renamed; not served as jars): draw nothing.
package wl

object d_2 {
    @JvmStatic
    fun a(vararg args: Any?) {}
}

object l1_2 {
    @JvmStatic
    fun a(vararg args: Any?) {}
}

object n1_2 {
    @JvmStatic
    fun b(vararg args: Any?) {}
}
