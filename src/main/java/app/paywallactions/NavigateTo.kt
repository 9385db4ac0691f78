package app.paywallactions

/** Navigate to a destination (the customer center or a URL). */
data class NavigateTo(val destination: Any) : PaywallAction
