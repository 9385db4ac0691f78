// Stand-in for two paywall UI library composables (renamed; not served): they draw nothing here.
package screens

/** The paywall UI library's screen (renamed): its navigation state with the back stack. */
class PaywallScreen(@JvmField val navigationState: NavigationState) {
    class NavigationState(@JvmField val backStack: List<Any?>)
}

object ScreenContents {
    @JvmStatic fun primary(changed: Int, composer: d1.i0_2) {}
    @JvmStatic fun secondary(changed: Int, composer: d1.i0_2) {}
}
