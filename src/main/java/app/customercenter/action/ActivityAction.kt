package app.customercenter.action

/** Buy a product from the customer center (a promotional offer), which needs the activity. */
data class ActivityAction(val productId: String) : RecoveryAction
