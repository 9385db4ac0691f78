// Stands in for the paywall UI library's presented override of an offer component (renamed; not served as a jar):
// its offer id, offer values and product, each unset (null) unless the override sets it; a later match's set values
// win over an earlier one's.
package app.iap

class MoneyField(
    @JvmField val offerId: app.screen.OfferResult? = null,
    @JvmField val offer: app.offers.OfferDetails? = null,
    @JvmField val productId: app.product.ProductRef? = null,
) : AnalyticsLogger {
    override fun merge(other: AnalyticsLogger?): AnalyticsLogger {
        val that = other as MoneyField? ?: return this
        return MoneyField(that.offerId ?: offerId, that.offer ?: offer, that.productId ?: productId)
    }
}
