/*
 * Reads and writes per-API-key entries in SharedPreferences and keeps an in-memory map of customer
 * infos; its methods synchronize on the instance.
 */
package app.device

import android.content.SharedPreferences

/**
 * What the purchases code keeps in SharedPreferences: offerings JSON left there by earlier
 * versions, and the stamp of the offerings copy written to disk.
 */
class DeviceCache(@JvmField val preferences: SharedPreferences, apiKey: String) {
    @JvmField val offeringsKey: Lazy<String> = lazy { "offerings.$apiKey" }
    /**
     * Keys include the API key, so caches for different keys stay apart; each string is built on
     * first use.
     */
    @JvmField val timestampKey: Lazy<String> = lazy { "offerings_disk_stamp.$apiKey" }

    /** Offerings JSON stored in the preferences, or null. */
    @Synchronized
    fun readOfferingsJson(): String? = preferences.getString(offeringsKey.value, null)

    /** The stamp of the offerings copy on disk, or null when there is none. */
    @Synchronized
    fun offeringsTimestamp(): Long? =
        if (preferences.contains(timestampKey.value)) preferences.getLong(timestampKey.value, 0L) else null

    /** The customer infos cached this run, by app user id. */
    @JvmField val customerInfos = HashMap<String?, app.dispatch.CustomerInfo>()

    @Synchronized
    fun cacheCustomerInfo(appUserId: String?, customerInfo: app.dispatch.CustomerInfo) {
        // A later info for the same user id replaces the earlier one; null is a valid key.
        customerInfos[appUserId] = customerInfo
    }

    @Synchronized
    fun clearOfferingsTimestamp() {
        // apply updates the in-memory preferences at once and writes to disk in the background.
        preferences.edit().remove(timestampKey.value).apply()
    }
}
