/*
 * Holds a string key plus string extras as a cache key that compares by value and can be written
 * to a Parcel. Equality and hashing both use the key and the extras, so two keys built from equal
 * contents find the same entry. The Parcel layout is the key, then the entry count, then each
 * entry's name and value in map iteration order.
 */
package app.cache

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreator

class CacheKey(
    @JvmField val key: String,
    @JvmField val extras: Map<String, String>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is CacheKey) {
            if (key == other.key && extras == other.extras) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Multiplying by 31 before adding the extras hash keeps swapped halves from colliding as
        // easily. For example, key hash 1 with extras hash 0 gives 31, not 1.
        return key.hashCode() * 31 + extras.hashCode()
    }

    override fun toString(): String {
        return "Key(key=$key, extras=$extras)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        val map = extras
        // The count goes before the pairs so that a reader knows how many name/value strings
        // follow.
        parcel.writeInt(map.size)
        for ((entryKey, value) in map) {
            parcel.writeString(entryKey)
            parcel.writeString(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CacheKey> = @Suppress("UNCHECKED_CAST") (ParcelCreator(19) as Parcelable.Creator<CacheKey>)
    }
}
