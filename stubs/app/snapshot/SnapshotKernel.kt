// The Compose runtime's global snapshot (renamed; not to be had here): its lock, the apply observers, and the
// advance of the global snapshot, which has nothing to apply here; the remember callbacks' list and a set view.
package app.snapshot

object SnapshotKernel {
    @JvmField val lock = Any()
    @JvmField var applyObservers: List<Any?> = emptyList()
    @JvmField val emptyLambda: (Any?) -> Unit = {}

    /**
     * Ignores its block and applies nothing, unlike Compose, which applies pending global changes.
     */
    @JvmStatic
    fun advanceGlobalSnapshot(block: (Any?) -> Unit) {}
}

/** The Compose runtime's list of remember callbacks to run (renamed). */
class CallbackList {
    private val items = ArrayList<Any?>()

    fun add(callback: Any?) {
        items += callback
    }
}

/** A set view over a scatter set (its backing set: elements and metadata words). */
class FlatSetView(@JvmField val set: Table) {
    class Table(@JvmField val elements: Array<Any?>, @JvmField val metadata: LongArray)
}
