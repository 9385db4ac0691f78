/*
 * Mode 0 sends a JSON event to the runtime with null first arguments; mode 1 stores a Boolean as
 * the session's scrolling flag.
 */
package app.snapshot

import org.json.JSONObject

internal class EventForwarder(
    private val host: NativeUISession,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> host.sendToRuntime(null, null, p1 as JSONObject)
            1 -> host.scrolling = p1 as Boolean
        }
    }
}
