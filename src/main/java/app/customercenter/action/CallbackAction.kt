package app.customercenter.action

/** Run the app's own callback. */
object CallbackAction : RecoveryAction
