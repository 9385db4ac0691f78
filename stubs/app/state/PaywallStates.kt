// Stands in for the paywall UI library's check of a component paywall's state (renamed): inactive while a purchase
// is loading or pending.
package app.state

object PaywallStates {
    @JvmStatic
    fun isInactive(state: app.callbacks2.ButtonState): Boolean = state.loading.value || state.pending.value
}
