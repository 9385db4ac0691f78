// The purchases SDK's core log and server pieces under the names TextEditDispatch uses (renamed; not served): the
// server client (app.backend.PurchasesBackend), the request delay, the log handler (the project's PurchasesLogger),
// the log intents and their level switch, the log level, and a post request to the server, which isn't here: its
// handlers get a network error.
package core

import app.dispatch.PurchasesError
import app.dispatch.PurchasesErrorCode

typealias Backend = app.backend.PurchasesBackend

typealias Delay = app.host.RequestDelay

typealias LogIntent = logging.LogIntent

typealias LogIntentMapping = logging.LogIntentMapping

typealias LogSettings = purchases.LogSettings

object LogHandlers {
    @JvmStatic
    val current: logging.LogHandler get() = logging.PurchasesLogger.handler
}

class PostRequest(@JvmField val backend: Backend, @JvmField val body: Map<String, Any?>, @JvmField val appUserId: String?,
                  @JvmField val path: String, @JvmField val kind: Int) : Runnable {
    override fun run() {
        val waiting = synchronized(backend) { backend.callbacks.remove(listOf(path)) } ?: return
        for ((handler, _) in waiting) {
            (handler as? handlers.RedemptionResultHandler)
                ?.onError(PurchasesError("The purchases server can't be reached.", PurchasesErrorCode.NetworkError))
        }
    }
}
