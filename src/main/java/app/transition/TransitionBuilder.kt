/*
 * A screen holding support ticket data, with its title as its label.
 */
package app.transition

/** A customer center screen: the support ticket screen, with its callbacks. */
data class TransitionBuilder(val ticketData: paywall.dismissal.SupportTicketData, val title: String) : Transition() {
    override fun getLabel(): String = title
}
