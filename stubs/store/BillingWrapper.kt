// Stand-in for the purchases SDK's Play Billing wrapper (renamed; not served, not rebuilt): its client, the requests
// waiting for a connection, the last connect attempt and its clock, and the main thread handler.
package store

import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.BillingClient
import java.util.concurrent.atomic.AtomicLong

class BillingWrapper(@JvmField val clock: () -> Any?) {
    @JvmField var billingClient: BillingClient? = null
    @JvmField var lastEndedClient: BillingClient? = null
    @JvmField var lastConnectAttempt: Number? = null
    @JvmField val reconnectGeneration = AtomicLong()
    @JvmField val pendingRequests: MutableCollection<Any?> = ArrayList()
    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    /** Runs a request once the client is connected: no client connects here, so the request waits. */
    @JvmField val connectionHandler = ConnectionHandler()

    inner class ConnectionHandler {
        fun execute(request: Any?, onError: Any?) {
            // The request is only queued: nothing connects or drains the queue, so the request and
            // onError never run, while the SDK starts a connection.
            pendingRequests.add(request)
        }
    }

    /** Starts a purchase of [productId]: no store client connects here, so it waits among the pending requests. */
    fun purchase(productId: String, request: Any?, handler: Any?, callback: Any?) {
        pendingRequests.add(productId)
    }
}
