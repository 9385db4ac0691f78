package app.dispatch

/**
 * The targeting rule that picked an offering, and the revision of the rules it came from.
 */
class TargetingInfo(
    @JvmField val revision: Int,
    @JvmField val ruleId: String,
)
