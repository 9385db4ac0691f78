// Stands in for the image loader's strong memory cache (Coil, renamed; not to be had here): looks a key up, takes a
// loaded bitmap, and is told of memory trim levels.
package app.cache

import android.graphics.Bitmap

interface MemoryCacheStore {
    fun lookup(key: CacheKey): CacheValue?

    fun onBitmapLoaded(primaryKey: CacheKey, bitmap: Bitmap, extras: Map<*, *>)

    fun onIndexChanged(i: Int)
}
