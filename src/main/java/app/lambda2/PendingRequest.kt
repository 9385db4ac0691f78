package app.lambda2

import java.util.Date
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope

/**
 * The remote-config fetch: the scope its steps run in, the id of the latest request (only its outcome counts, under
 * [lock]), what the latest outcome left (when the config was last refreshed, the error, whether it is up to date, the
 * response applied) and the stored config with the server's time of it.
 */
class PendingRequest(@JvmField val scope: CoroutineScope) {
    @JvmField val requestCounter = AtomicInteger()
    @JvmField val lock = Any()
    @JvmField var lastRefresh: Date? = null
    @JvmField var lastError: Any? = null
    @JvmField var upToDate = false
    @JvmField var response: Any? = null
    @JvmField val store = Store()

    /** The stored config, and the server's time of the request it came from. */
    class Stored(@JvmField val config: Any?, @JvmField val requestTime: Long) {
        fun withRequestTime(time: Long) = Stored(config, time)
    }

    class Store {
        private var stored: Stored? = null

        fun cached(): Stored? = stored

        fun save(config: Stored) {
            stored = config
        }
    }

    /** Takes the latest request's response in (under the lock): it is the one applied, and no error stands. */
    fun applyResponse(update: Any?) {
        response = update
        lastError = null
    }

    /** Ends request [id]; true when it was the latest. */
    fun completeRequest(id: Int): Boolean = requestCounter.get() == id
}
