// Stands in for androidx.core's font callback dispatcher (CallbackWrapper, renamed): a result goes to the callback
// on its executor.
package fontload

import fontrequest.TypefaceOutcome
import java.util.concurrent.Executor

class FontResultDispatcher(private val kind: Int, @JvmField val callback: Any, @JvmField val executor: Executor) {
    fun dispatch(outcome: TypefaceOutcome) {
        val typeface = outcome.typeface
        if (typeface != null) {
            executor.execute(callbacks.CallbackRunnable(callback, typeface, false, 14))
        } else {
            // Picks the branch by whether a typeface is present, where androidx's callback wrapper
            // tests the result code; fetchSync pairs a typeface only with 0, so both agree.
            executor.execute(com.google.android.gms.common.api.internal.e0_2(callback as shared.FontCallback, outcome.result, 2))
        }
    }
}
