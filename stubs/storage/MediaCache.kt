// Stand-in for a renamed media cache (Media3; not served): the allocation pool, and an entry (its reference count)
// for each media key.
package storage

import paywall.ui.activities.AllocationPool

class MediaCache(@JvmField val pool: AllocationPool) {
    @JvmField
    val entries = HashMap<Any, CacheEntry>()
}

class CacheEntry {
    @JvmField
    var refCount = 0
}
