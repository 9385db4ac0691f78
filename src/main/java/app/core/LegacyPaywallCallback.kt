/*
 * A single-method interface, so a Kotlin lambda can implement it.
 */
package app.core

import app.dispatch.PurchasesError

/**
 * Told of an error that ended a paywall's work.
 */
fun interface LegacyPaywallCallback {
    fun invoke(error: PurchasesError)
}
