/*
 * Takes the string result of a script evaluated in the session's WebView.
 */
package app.snapshot

import android.webkit.ValueCallback
import kotlin.jvm.internal.Ref

internal class EvalResultCallback(
    private val doneFlag: Ref.BooleanRef,
    private val host: NativeUISession,
    private val timeoutTask: Runnable,
    private val callback: (Boolean) -> Unit,
) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        // The first result wins: doneFlag blocks repeats and the pending timeoutTask is cancelled.
        // callback gets true only for the exact string "true", so null or "false" give false.
        if (!doneFlag.element) {
            doneFlag.element = true
            host.webView.removeCallbacks(timeoutTask)
            callback.invoke(value == "true")
        }
    }
}
