package app.snapshot

import android.webkit.ValueCallback
import app.runnable.CommandRunnable
import kotlin.jvm.internal.Ref
import vo.Consumer

internal class EvalResultCallback(
    private val doneFlag: Ref.BooleanRef,
    private val host: NativeUISession,
    private val timeoutTask: CommandRunnable,
    private val callback: Consumer,
) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        // doneFlag keeps delivery to once. Only the exact string "true" counts as success.
        if (!doneFlag.element) {
            doneFlag.element = true
            host.webView.removeCallbacks(timeoutTask)
            callback.invoke(value == "true")
        }
    }
}
