/*
 * Stateless helpers: one fetches the customer with the cached-or-fetched policy, the other reads a
 * preference with a fallback. A key stored with a null value also yields the default.
 */
package app.util

import app.prefs.MutablePrefs
import billing.Billing
import billing.CallbackAdapter
import billing.FetchPolicy

/** Helpers several parts share. */
object Helpers {
    /** Fetches the configured customer, handing it to [onSuccess] or the error to [onError]. */
    @JvmStatic
    fun fetchCustomerInfo(purchases: Billing, onError: (Any?) -> Any?, onSuccess: (Any?) -> Any?) {
        // Uses the Billing object's own app user id, so callers pass none.
        purchases.client.fetch(purchases.appUserId, FetchPolicy.CACHED_OR_FETCHED, false, CallbackAdapter({ onSuccess(it) }, { onError(it) }, 0))
    }

    /** The preference under [key], or [default] when there is none. */
    @JvmStatic
    fun preferenceOrDefault(prefs: MutablePrefs, key: Any?, default: Any?): Any? = prefs.asMap()[key] ?: default
}
