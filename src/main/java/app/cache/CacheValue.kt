/*
 * Pairs a bitmap with an untyped extras map as a cached value. Equality and hashing combine the
 * bitmap's own equals and hashCode with the map's content, in the same way as the key class.
 */
package app.cache

import android.graphics.Bitmap

class CacheValue(
    @JvmField val bitmap: Bitmap,
    @JvmField val extras: Map<*, *>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is CacheValue) {
            if (bitmap == other.bitmap && extras == other.extras) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return bitmap.hashCode() * 31 + extras.hashCode()
    }

    override fun toString(): String {
        return "Value(bitmap=$bitmap, extras=$extras)"
    }
}
