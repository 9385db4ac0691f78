package app.customercenter.action

/** What a customer center button or gesture asks for. */
interface RecoveryAction
