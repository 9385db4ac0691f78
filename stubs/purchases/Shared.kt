// The purchases SDK's shared helpers under the names the workflow and verification code uses: the log handler (the
// project's PurchasesLogger), the log level (wj.l), and a linked copy of a map.
package purchases

import app.dispatch.LogLevel
import logging.LogHandler
import logging.PurchasesLogger

object Shared {
    @JvmStatic
    val logHandler: LogHandler get() = PurchasesLogger.handler

    @JvmStatic
    fun linkedCopy(map: Map<String, Any?>): LinkedHashMap<String, Any?> = LinkedHashMap(map)
}

typealias PurchasesError = app.dispatch.PurchasesError

typealias PurchasesErrorCode = app.dispatch.PurchasesErrorCode

/** A request's stored result, an error forwarder, and the Amazon receipt error callback (renamed). */
class StoredResult(@JvmField val value: Any?)

class ErrorForwarder(@JvmField val onError: (app.dispatch.PurchasesError) -> Unit)

fun interface ReceiptErrorCallback {
    fun invoke(error: app.dispatch.PurchasesError)
}

object LogSettings {
    @JvmStatic
    val level: LogLevel get() = wj.l.a
}

/** The purchases SDK's app configuration (not served): opaque. */
class AppConfig

/** The purchases SDK's product querier (not served): asks the store for products, then one of the callbacks runs. */
fun interface ProductQuerier {
    fun query(productType: Any?, productIds: Set<String>, onReceived: Any?, onError: Any?)
}
