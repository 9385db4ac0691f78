package offer

import app.callbacks2.CurrentState
import app.markdown.SlotType
import params.OfferArgs

class OfferEligibilityCheck(val args: OfferArgs, val mode: Int) : () -> Any {

    override fun invoke(): Any {
        // Mode 0 returns a Boolean match result and any other mode returns a SlotType, so callers
        // must cast according to the mode they built.
        return when (mode) {
            // Whether the matcher accepts the current input at the given slot
            0 -> args.run {
                (matcher as OfferMatcher).matches(
                    (input as () -> Any?).invoke() as CurrentState?,
                    ((slotIndex as () -> Any?).invoke() as Number).toInt()
                )
            }
            // The matcher's own eligibility, falling back to the selected one
            else -> args.run {
                // Selection is evaluated even when the matcher supplies its own eligibility.
                val selectedOfferEligibility = (selection as () -> Any?).invoke() as SlotType
                (matcher as OfferMatcher).eligibility ?: selectedOfferEligibility
            }
        }
    }
}
