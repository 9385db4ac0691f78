// The Compose runtime's global snapshot (renamed; not to be had here): its lock, the apply observers, and the
// advance of the global snapshot, which has nothing to apply here.
package app.snapshot

object SnapshotKernel {
    @JvmField val lock = Any()
    @JvmField var applyObservers: List<Any?> = emptyList()
    @JvmField val emptyLambda: (Any?) -> Unit = {}

    @JvmStatic
    fun advanceGlobalSnapshot(block: (Any?) -> Unit) {}
}
