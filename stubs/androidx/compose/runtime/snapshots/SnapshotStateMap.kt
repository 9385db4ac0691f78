// Stand-in for Compose's snapshot state map (androidx.compose.runtime.snapshots; Compose is not served): a map that is
// safe to read and write from several threads (there are no snapshots here).
package androidx.compose.runtime.snapshots

import java.util.concurrent.ConcurrentHashMap

class SnapshotStateMap<K : Any, V : Any> : MutableMap<K, V> by ConcurrentHashMap()
