package paywall

/** What one presentation is shown with: its call id, the handler its screen reports to, and its options. */
class PurchaseParams(val callId: String, val handler: PaywallCallHandler, val options: PresenterOptions)
