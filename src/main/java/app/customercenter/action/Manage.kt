package app.customercenter.action

/** Show the management screen of a purchase. */
data class Manage(val purchase: app.paywall.dismissal.PurchaseInfo) : RecoveryAction
