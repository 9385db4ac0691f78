// Stands in for the paywall UI library's customer-center offer layouts (not served as a jar): renderOffers lists the
// offers' titles (the strings its list holds); renderSupport shows the support ticket's title and subtitle.
package app.offers

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

object OfferLayouts {
    @JvmStatic
    fun renderOffers(offers: List<*>, title: String?, state: app.onboarding.OnboardingState?, payload: app.purchase.OfferPayload?,
                     strings: purchase.model.OfferStringProvider?, details: app.purchase.OfferDetails?, onSelect: Function1<*, *>?,
                     onDismiss: Function1<*, *>?, modifier: Modifier?, extra: List<*>?, primaryFlag: Boolean, secondaryFlag: Boolean,
                     composer: d1.i0_2, changed: Int, changed1: Int) {
        if (title != null) Text(title)
        for (offer in offers) if (offer is String) Text(offer)
    }

    @JvmStatic
    fun renderSupport(ticket: paywall.dismissal.SupportTicketData?, strings: purchase.model.OfferStringProvider?, modifier: Modifier?,
                      title: String?, subtitle: String?, composer: d1.i0_2, changed: Int) {
        if (title != null) Text(title)
        if (subtitle != null) Text(subtitle)
    }
}
