// Stand-in for the purchases SDK's legacy paywall-events store (renamed; not served): the events it keeps, read
// through a callback, and cleared by count.
package ga

class h_2 {
    /** As a data store's actor: its scope, consumer of messages, message queue and count of messages left. */
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null

    @JvmField
    val events = ArrayList<Any?>()

    /** Hands the stored events to [read]. */
    fun v(read: (Any?) -> Any?) {
        read(synchronized(events) { events.toList() })
    }

    /** Drops the first [count] events. */
    fun e(count: Int) {
        synchronized(events) { repeat(minOf(count, events.size)) { events.removeAt(0) } }
    }
}
