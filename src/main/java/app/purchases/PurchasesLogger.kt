/*
 * Forwards error lines, with an optional throwable, to the shared purchases log handler.
 */
package app.purchases

/**
 * Purchases error lines, written through the purchases log handler.
 */
object PurchasesLogger {
    @JvmStatic
    fun e(tag: String, msg: String, throwable: Throwable?) {
        logging.PurchasesLogger.handler.e(tag, msg, throwable)
    }
}
