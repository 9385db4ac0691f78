// The purchases SDK's log settings under renamed names: the handler lines go to (c0_2.a, the project's
// PurchasesLogger) and the level from which lines are written (l.a, the project's
// LogConfig).
package wj

import app.dispatch.LogLevel
import logging.LogHandler
import logging.PurchasesLogger

object c0_2 {
    val a: LogHandler get() = PurchasesLogger.handler

    /** Logs a purchases error. */
    @JvmStatic
    fun g(error: app.dispatch.PurchasesError) = a.e("[Purchases] - ERROR", error.toString(), null)
}

object l {
    var a: LogLevel
        get() = logging.LogConfig.logLevel
        set(value) {
            logging.LogConfig.logLevel = value
        }
}

/** The store billing the purchases SDK talks to (renamed): the project's PaywallPurchaseManager. */
typealias k_2 = app.purchase2.PaywallPurchaseManager
