// Stands in for a composable of the paywall UI library (renamed; not served as a jar) that draws a template paywall
// state with an optional style: its screen is not here, so it draws nothing.
package qm

object f_2 {
    @JvmStatic
    fun s(state: an.p_2, style: Any?, composer: d1.i0_2, changed: Int, defaults: Int) {}
}
