package billing.product

/** A subscription option's offer, as a paywall's package text context names it. */
interface OfferInfo {
    /** The offer's pricing phases, in order. */
    fun prices(): List<OfferPrice>
}
