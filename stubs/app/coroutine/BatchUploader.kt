// Stands in for the image loader's weak memory cache (Coil, renamed; not to be had here): it keeps each bitmap put
// into it weakly, with its extras and size, by key; cleanUp drops the entries whose bitmap is gone.
package app.coroutine

import android.graphics.Bitmap
import app.cache.CacheKey
import app.cache.WeakCacheEntry
import java.lang.ref.WeakReference

class BatchUploader {
    @JvmField
    val cache = LinkedHashMap<CacheKey, ArrayList<WeakCacheEntry>>()

    @JvmField
    var operationsSinceCleanUp = 0

    /**
     * Only appends, unlike Coil, which keeps a key's entries sorted by size, replaces a repeated
     * bitmap and cleans up periodically.
     */
    @Synchronized
    fun put(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>, size: Int) {
        cache.getOrPut(key) { ArrayList() }.add(WeakCacheEntry(WeakReference(bitmap), extras, size))
    }

    @Synchronized
    fun cleanUp() {
        operationsSinceCleanUp = 0
        val keys = cache.entries.iterator()
        while (keys.hasNext()) {
            val entries = keys.next().value
            entries.removeAll { it.bitmap.get() == null }
            if (entries.isEmpty()) keys.remove()
        }
    }
}
