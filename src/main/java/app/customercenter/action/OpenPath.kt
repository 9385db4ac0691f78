package app.customercenter.action

/** Run a path button, for a purchase. */
data class OpenPath(val path: app.purchase.model.PurchasePath, val purchase: app.paywall.dismissal.PurchaseInfo?) : RecoveryAction
