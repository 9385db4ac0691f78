package app.customercenter.action

/** Restore the purchases the store holds. */
object Purchase : RecoveryAction
