/*
 * Classifies one pricing phase by its price and cycle count.
 */
package billing.product

/**
 * One pricing phase of a subscription offer: its price for each period of [duration], repeated [cycles] times (once
 * when null).
 */
class OfferPrice(
    @JvmField val price: PriceInfo,
    @JvmField val duration: Period,
    @JvmField val cycles: Int?,
) {
    /** A free phase is a trial, one paid cycle a single payment, more cycles a discounted recurring payment. */
    fun periodUnit(): BillingPeriodUnit = when {
        // The free check comes first, so a zero price is TIME even with one cycle; 4990000 micros
        // for one cycle is IMMEDIATE, and null or three cycles fall to PAY_AS_YOU_GO.
        price.amountMicros == 0L -> BillingPeriodUnit.TIME
        cycles == 1 -> BillingPeriodUnit.IMMEDIATE
        else -> BillingPeriodUnit.PAY_AS_YOU_GO
    }
}

/** How an offer's phase is paid: recurring at a discount, once, or not at all for a time. */
enum class BillingPeriodUnit { PAY_AS_YOU_GO, IMMEDIATE, TIME }
