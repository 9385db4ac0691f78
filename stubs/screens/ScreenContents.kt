// Stand-in for two paywall UI library composables (renamed; not served): they draw nothing here.
package screens

object ScreenContents {
    @JvmStatic fun primary(changed: Int, composer: d1.i0_2) {}
    @JvmStatic fun secondary(changed: Int, composer: d1.i0_2) {}
}
