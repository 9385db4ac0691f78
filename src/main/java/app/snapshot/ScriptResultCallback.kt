package app.snapshot

import android.webkit.ValueCallback
import vo.Consumer

internal class ScriptResultCallback(
    private val host: NativeUiSession,
    private val expectedCallback: Consumer,
) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        // Resolves only on a non-true result while the same callback is still pending.
        if (value != "true" && host.pendingHideCallback === expectedCallback) {
            host.resolvePendingHide(true)
        }
    }
}
