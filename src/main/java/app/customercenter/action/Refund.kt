package app.customercenter.action

/** Refresh the customer's purchases from the server. */
object Refund : RecoveryAction
