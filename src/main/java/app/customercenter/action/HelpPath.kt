package app.customercenter.action

/** Open a help path. */
data class HelpPath(val path: app.purchase.model.PurchasePath) : RecoveryAction
