package app.customercenter.action

/** Manage the active subscription where the store manages it. */
object ManagePurchasesV2 : RecoveryAction
