// Stand-in for a paywall UI library composable (renamed; not served): it draws nothing here.
package content

object ContentViews {
    @JvmStatic fun render(changed: Int, composer: d1.i0_2) {}
}
