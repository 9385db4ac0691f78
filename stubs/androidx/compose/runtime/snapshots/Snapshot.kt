// Stands in for the Compose runtime's snapshots (androidx.compose.runtime.snapshots): no reads are observed here, so
// a block run without observation is simply run.
package androidx.compose.runtime.snapshots

class Snapshot {
    companion object {
        fun <T> withoutReadObservation(block: () -> T): T = block()
    }
}
