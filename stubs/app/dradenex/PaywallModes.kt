// Stands in for the paywall UI library's paywall modes and transitions (not served as a jar): a mode's content shows
// nothing of its own; the standard transition spec is opaque.
package app.dradenex

class PaywallMode

object PaywallModeContent {
    @JvmStatic
    fun renderMode(mode: PaywallMode?, flag: Boolean, onDismiss: Any?, composer: d1.i0_2, changed: Int) {}
}

object TransitionSpecs {
    @JvmStatic
    fun standard(): Any = Any()
}
