// Stand-in for the paywall UI library's template item composable (renamed a_2.C; not served): an item of a template
// paywall's package group shows its title.
package app.paywall3

object a_2 {
    @JvmStatic
    fun C(state: an.p_2, item: bn.v_2, action: an.v_2, modifier: androidx.compose.ui.Modifier, composer: d1.i0_2, changed: Int) {
        item.b.f?.let { androidx.compose.material3.Text(it) }
    }
}
