package app.customercenter.action

/** Show one purchase of the history. */
data class NavPurchaseHistoryPurchase(val purchase: app.paywall.dismissal.PurchaseInfo) : RecoveryAction
