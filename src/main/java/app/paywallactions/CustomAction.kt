package app.paywallactions

/** An action the app defines, by name, with its parameters. */
data class CustomAction(val name: String, val params: Map<String, Any?>?) : PaywallAction
