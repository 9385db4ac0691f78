// Stands in for the paywall UI library's offer component view (not served as a jar): the offer's content is in no
// file here, so it shows nothing of its own.
package app.paywall5

object PaywallLayout {
    @JvmStatic
    fun render(style: app.screen.OfferPayload?, state: app.callbacks2.ButtonState?, onClick: Function2<*, *, *>?,
               modifier: androidx.compose.ui.Modifier?, colors: gn.ColorScheme?, set: Set<*>?, composer: d1.i0_2, changed: Int) {}
}
