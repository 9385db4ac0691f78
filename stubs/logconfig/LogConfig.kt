// The purchases SDK's log settings and default log handler (renamed), under the names the paywall's file repository
// uses: the configured level, and the handler purchases lines go to.
package logconfig

typealias LogSettings = purchases.LogSettings

object DefaultLogger {
    @JvmStatic
    val instance: logging.LogHandler get() = logging.PurchasesLogger.handler
}
