package paywall

import app.dispatch.PurchasesError

/** An error screen to show: the error, the checkpoint it belongs to, its custom variables and where the error came from. */
class ErrorScreenRequest(
    val error: PurchasesError,
    val identifier: String,
    val customVariables: Map<*, *>,
    val source: ErrorSource,
)
