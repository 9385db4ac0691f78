/*
 * Defers one callback invocation: each run passes the same values map to the callback.
 */
package app.callbacks

import app.purchases3.RevenueCatPluginCallback

/** Runs a plugin callback with its values; kind 2: the purchase session's entitlement request. */
class PluginCallbackRunnable(
    @JvmField val kind: Int,
    @JvmField val callback: RevenueCatPluginCallback,
    @JvmField val values: Map<String, Any?>,
) : Runnable {
    override fun run() {
        callback.invoke(values)
    }
}
