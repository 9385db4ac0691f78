package app.customercenter.action

/** Show the support ticket form. */
object NavSupportTicket : RecoveryAction
