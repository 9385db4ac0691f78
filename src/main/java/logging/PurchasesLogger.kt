/*
 * Keeps one replaceable LogHandler. logHandler, logger and logError all read the current handler
 * at each call, so assigning handler redirects every later line.
 */
package logging

import android.util.Log

/**
 * Holds the handler that purchases log lines go to; by default Android's log.
 */
object PurchasesLogger {
    /** The handler, as the paywall's callbacks name it. */
    val logHandler: LogHandler get() = handler

    /** Resumes a continuation with a value (as the block store's callback does once it has logged). */
    @JvmStatic
    fun <T> resume(continuation: kotlin.coroutines.Continuation<T>, value: T) = continuation.resumeWith(Result.success(value))

    /**
     * The default forwards each level to the android.util.Log call of the same level, with the tag
     * and message unchanged.
     */
    @JvmStatic
    var handler: LogHandler = object : LogHandler {
        override fun v(tag: String, msg: String) {
            Log.v(tag, msg)
        }

        override fun d(tag: String, msg: String) {
            Log.d(tag, msg)
        }

        override fun i(tag: String, msg: String) {
            Log.i(tag, msg)
        }

        override fun w(tag: String, msg: String) {
            Log.w(tag, msg)
        }

        override fun e(tag: String, msg: String, throwable: Throwable?) {
            Log.e(tag, msg, throwable)
        }
    }

    /** The handler under the name other callers read. */
    @JvmStatic
    val logger: LogHandler get() = handler
}

/** Writes a purchases error to the error log. */
fun PurchasesLogger.logError(error: app.dispatch.PurchasesError) {
    // Writes at error level under a fixed tag, with no throwable, using the error's toString.
    PurchasesLogger.handler.e("[Purchases] - ERROR", error.toString(), null)
}
