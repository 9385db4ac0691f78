// A composable of Compose foundation (renamed; not to be had here): draws nothing.
package m0

object k0_2 {
    @JvmStatic
    fun f(vararg args: Any?) {}
}
