// The purchases SDK's log helpers under the names the dispatching function uses: the handler (the project's
// PurchasesLogger) and its error line, and the intents' level switch (wj.b0_2).
package logging

object LogUtils {
    @JvmStatic
    val logger: LogHandler get() = PurchasesLogger.handler

    @JvmStatic
    fun logError(error: app.dispatch.PurchasesError) = PurchasesLogger.logError(error)
}

object LogIntentSwitch {
    @JvmStatic
    val ordinalCases: IntArray get() = wj.b0_2.`$SwitchMap$wj$z_2`
}
