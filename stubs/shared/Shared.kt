// Stand-ins for renamed merged callbacks of the capture steps (not served): what they hold.
package shared

class CapturingCallback(vararg @JvmField val state: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = Unit
}

/** The reply of a prepare request (kind 20): answers the page's reply function. */
class PrepareReply(@JvmField val reply: (Any?) -> Any?, @JvmField val session: Any?, @JvmField val views: Any?, @JvmField val request: Any?, @JvmField val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = reply(value)
}

/** The paywall UI library's content slot (renamed): its key and content, as snapshot states. */
class ContentSlot(@JvmField val key: runtime.SnapshotState, @JvmField val content: runtime.SnapshotState)
