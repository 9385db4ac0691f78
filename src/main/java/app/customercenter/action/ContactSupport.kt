package app.customercenter.action

/** Write to support. */
data class ContactSupport(val supportEmail: String) : RecoveryAction
