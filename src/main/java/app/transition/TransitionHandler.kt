/*
 * A screen bound to one purchase, with its title as its label.
 */
package app.transition

/** A customer center screen: the management screen of a purchase. */
data class TransitionHandler(val purchase: app.paywall.dismissal.PurchaseInfo, val title: String) : Transition() {
    override fun getLabel(): String = title
}
