package app.customercenter.action

/** Show the virtual currency balances. */
object NavVirtualCurrencies : RecoveryAction
