// Stand-in for the purchases SDK's legacy paywall-events store (renamed; not served): the events it keeps, read
// through a callback, and cleared by count.
package ga

class h_2 {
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
