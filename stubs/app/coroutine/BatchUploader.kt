// Stands in for the image loader's weak memory cache (Coil, renamed; not to be had here): it keeps each bitmap
// put into it with its extras and size, by key.
package app.coroutine

import android.graphics.Bitmap
import app.cache.CacheKey

class BatchUploader {
    class Entry(@JvmField val bitmap: Bitmap, @JvmField val extras: Map<*, *>, @JvmField val size: Int)

    @JvmField val entries = HashMap<CacheKey, Entry>()

    fun put(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>, size: Int) {
        entries[key] = Entry(bitmap, extras, size)
    }
}
