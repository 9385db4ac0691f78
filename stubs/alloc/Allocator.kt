// Stand-in for Media3's allocator over a shared media cache (renamed; not served): the cache (its allocation pool and
// the entries keyed by media), the media key this allocator allocates for, and the owner key of each allocation it
// gave; a released allocation drops its entry's reference.
package alloc

import paywall.ui.activities.MemoryBlock
import storage.CacheEntry
import storage.MediaCache

class Allocator(@JvmField val cache: Any, @JvmField val key: Any?) {
    @JvmField
    val owners = HashMap<MemoryBlock, Any?>()

    fun onRelease(allocation: MemoryBlock) {
        val key = owners.remove(allocation) ?: return
        val entry = (cache as MediaCache).entries[key] as CacheEntry? ?: return
        synchronized(entry) { entry.refCount -= 1 }
    }
}
