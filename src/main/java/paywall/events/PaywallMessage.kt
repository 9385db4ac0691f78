package paywall.events

/** A message about a paywall component, shown by the screen's alert. */
data class PaywallMessage(
    val componentType: ComponentType,
    val message: String?,
    val locale: String?,
    val paywallId: String?,
)
