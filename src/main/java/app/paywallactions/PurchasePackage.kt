package app.paywallactions

import app.dispatch.RcPackage

/** Buy a package, with the subscription option chosen for it, if any. */
data class PurchasePackage(val rcPackage: RcPackage, val option: Any?) : PaywallAction
