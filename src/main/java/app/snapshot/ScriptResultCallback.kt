/*
 * Resolves the session's pending hide with true when a script result is anything but "true".
 */
package app.snapshot

import android.webkit.ValueCallback

internal class ScriptResultCallback(
    private val host: NativeUISession,
    private val expectedCallback: (Boolean) -> Unit,
) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        // The identity check with === skips the resolve once a newer pending callback has replaced
        // the one this instance was built for.
        if (value != "true" && host.pendingHideCallback === expectedCallback) {
            host.resolvePendingHide(true)
        }
    }
}
