/*
 * Packs several unrelated callbacks into one function object, chosen by pathRes when constructed.
 * resultCode carries the captured context and vFunc an integer argument, each cast to the type its
 * branch expects. invoke receives the callback's value, runs the selected branch and returns
 * either that branch's result or Unit.
 */
package diagnostics

import android.content.SharedPreferences
import app.dispatch.LogLevel
import app.dispatch.PurchasesError
import app.iap.IapItem
import logging.LogConfig
import logging.PurchasesLogger
import logging.logError
import app.prefs.PreferencesProvider
import app.purchases.PendingRequest
import app.screen.MoneyField
import app.screen.TabsScope
import app.sync.SyncState
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

class ResultHandler(
    private val vFunc: Int,
    private val resultCode: Any?,
    private val pathRes: Int
) : (Any?) -> Any? {

    /**
     * Same fields with the first two parameters swapped, so a caller can pass either order.
     */
    constructor(resultCode: Any?, vFunc: Int, pathRes: Int) : this(vFunc, resultCode, pathRes)

    override fun invoke(value: Any?): Any? {
        when (pathRes) {
            0 -> {
                val target = resultCode as SyncState
                value as JSONObject
                val level = LogLevel.VERBOSE
                val handler = PurchasesLogger.handler
                // Logs only when the configured level is at or below VERBOSE.
                if (LogConfig.logLevel <= level) {
                    handler.v("[Purchases] - " + level.name, "Synced diagnostics file successfully.")
                }
                (((target.preferencesProvider as PreferencesProvider).preferences as Lazy<*>).value as SharedPreferences)
                    .edit().remove("consecutive_failures_count").apply()
                (target.diagnosticsFile as DiagnosticsFile).removeFirstLines(vFunc)
                (target.isSyncing as AtomicBoolean).set(false)
            }
            // vFunc is the number of lines that were synced. They are trimmed from the diagnostics
            // file before isSyncing is cleared, so the sent lines are gone before the flag reports
            // idle again.
            1 -> {
                val target = resultCode as PendingRequest
                val error = value as PurchasesError
                // Errors are logged only when the request still matches vFunc; results from older
                // requests are dropped.
                if (target.isCurrent(vFunc)) {
                    PurchasesLogger.logError(error)
                }
            }
            2 -> {
                val scope = resultCode as TabsScope
                val item = value as IapItem
                val state = (scope as MoneyField).currentState
                // Uses the state-specific index when there is a state and the lookup gives a
                // non-null value; otherwise it uses the default. For example, a lookup returning
                // null with a default of 2 and vFunc 2 gives true.
                val priceStamp = if (state != null) {
                    (item.indexForState?.invoke(state) as Int?) ?: (item.defaultIndex.invoke() as Number).toInt()
                } else {
                    (item.defaultIndex.invoke() as Number).toInt()
                }
                return priceStamp == vFunc
            }
            3 -> {
                val coll = resultCode as Collection<Any?>
                val target = value as MutableList<Any?>
                // Inserts at index vFunc: [a, b] plus [x] at 1 becomes [a, x, b]. An index past
                // the list size throws.
                return target.addAll(vFunc, coll)
            }
            else -> {
                val sb = resultCode as StringBuilder
                val block = value as Sequence<String>
                // Skips the first vFunc lines and ends each remaining line with a newline: lines
                // a, b, c with vFunc 1 append "b\nc\n".
                for (line in block.drop(vFunc)) {
                    sb.append(line)
                    sb.append("\n")
                }
            }
        }
        return Unit
    }
}
