package params

/**
 * What an offer eligibility check reads: the matcher, suppliers of the current state, of the slot
 * index and of the selected eligibility.
 */
class OfferArgs(
    @JvmField val matcher: Any?,
    @JvmField val input: Any?,
    @JvmField val slotIndex: Any?,
    @JvmField val selection: Any?,
)
