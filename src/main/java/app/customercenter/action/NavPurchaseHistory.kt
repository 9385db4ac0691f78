package app.customercenter.action

/** Show the purchase history. */
object NavPurchaseHistory : RecoveryAction
