/*
 * A subscription purchase option exposing its free-trial and intro phases, either of which may be
 * null.
 */
package products

/** A way to buy a subscription: its free trial phase and its intro price phase, when it has them. */
interface SubscriptionOption {
    val id: String

    fun freePhase(): PricingPhase?

    fun introPhase(): PricingPhase?
}
