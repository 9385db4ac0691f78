// Stand-in for Cordova's native-to-JS message queue (renamed; not served): pending messages, taken as one script.
package bridge

class JsMessageQueue {
    @JvmField val messages = java.util.LinkedList<String>()

    fun nextScript(): String? {
        if (messages.isEmpty()) return null
        val script = messages.joinToString("")
        messages.clear()
        return script
    }
}
