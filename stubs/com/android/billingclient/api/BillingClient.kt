// Stand-in for Play Billing's client (not served as a jar, not rebuilt): no billing service is here, so it is never
// ready and stays disconnected (0).
package com.android.billingclient.api

open class BillingClient {
    val isReady: Boolean get() = false
    val connectionState: Int get() = 0
}
