/*
 * The offer text templates, one per kind of first phase, and the placeholder keys those templates
 * fill in.
 */
package purchase.model

/** The texts an offer is described with, by the kind of its first phase. */
enum class OfferTemplate { DISCOUNTED_RECURRING_PAYMENT_THEN_PRICE, SINGLE_PAYMENT_THEN_PRICE, FREE_TRIAL_THEN_PRICE }

/** The placeholders an offer's text fills in. */
enum class OfferTemplateKey {
    SUB_OFFER_DURATION,
    SUB_OFFER_PRICE,
    PRICE,
    DISCOUNTED_RECURRING_PAYMENT_PRICE_PER_PERIOD,
    DISCOUNTED_RECURRING_PAYMENT_CYCLES,
}
