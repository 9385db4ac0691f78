package offer

import app.billing.ResultUtils
import app.dispatch.RcPackage
import app.markdown.SlotType

/**
 * An offer's target: a package (in a context), or a slot by its index, with the eligibility it
 * gives when it applies.
 */
class OfferTarget(
    override val target: RcPackage?,
    override val eligibility: SlotType?,
    override val account: ResultUtils?,
    override val quantity: Int?,
) : OfferMatcher
