package app.customercenter.action

/** Dismiss the message shown over the screen. */
object ResetScreen : RecoveryAction
