// Stand-in for the image loader's memory cache and its result types (Coil, renamed; not to be had here): the strong
// and the weak cache, a weakly held bitmap with its extras and size, and a result served from memory.
package app.cache

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.coroutine.BatchUploader
import java.lang.ref.WeakReference

class MemoryCache(@JvmField val strongCache: MemoryCacheStore, @JvmField val weakCache: BatchUploader) {
    /**
     * The same renamed name is a snapshot flow's read observer: under its lock, the states it read (a scatter set's
     * elements and metadata, or plain objects) and the channel a change of one of them signals.
     */
    class ReadSet(@JvmField val elements: Array<Any?>, @JvmField val metadata: LongArray)

    @JvmField val lock = Any()
    @JvmField var readSet: ReadSet? = null
    @JvmField var readObjects: Any? = emptySet<Any?>()
    @JvmField val channel = app.host.ContinuationHolder()
}

class WeakCacheEntry(@JvmField val bitmap: WeakReference<Bitmap>, @JvmField val extras: Map<*, *>, @JvmField val size: Int)

class MemoryCacheValue(
    @JvmField val drawable: Drawable,
    @JvmField val request: Any,
    @JvmField val dataSource: Int,
    @JvmField val memoryCacheKey: CacheKey,
    @JvmField val diskCacheKey: String?,
    @JvmField val isSampled: Boolean,
    @JvmField val isPlaceholderCached: Boolean,
)
