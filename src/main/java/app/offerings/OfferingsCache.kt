/*
 * Keeps the latest offerings in memory and mirrors their JSON to a disk cache. cacheOfferings and
 * restoreFromDevice set pendingJson and enqueue an OfferingsCacheTask on the dispatcher.
 * writeToDisk holds the lock only to read and update shared fields and does its file work
 * unlocked. version counts in-memory updates, so a write that overlaps a newer cacheOfferings call
 * is discarded. isStale reports true when CacheExpiry judges the cached date expired or the locale
 * has changed since caching.
 */
package app.offerings

import app.common.DateProvider
import app.config.EntryKind
import app.core.DiskCache
import app.device.CacheDuration
import app.device.CacheExpiry
import app.device.DeviceCache
import app.device.OfferingsJson
import app.dispatch.Dispatcher
import app.holder.CacheHolder
import app.locale.LocaleProvider
import app.model.Offerings
import java.io.IOException
import java.util.Date

class OfferingsCache {
    /**
     * Locale in effect when offerings were last cached; a different current locale makes isStale
     * return true.
     */
    @JvmField var cachedLocale: String? = null
    /**
     * JSON waiting to be written; writeToDisk clears it only if no newer value replaced it in the
     * meantime.
     */
    @JvmField var pendingJson: String? = null
    @JvmField val deviceCache: Any?
    @JvmField val diskCache: Any?
    @JvmField val dispatcher: Any?
    @JvmField val dateProvider: Any?
    @JvmField val cachedHolder: Any?
    @JvmField val localeProvider: Any?
    @JvmField var version: Int = 0

    constructor(deviceCache: DeviceCache, diskCache: DiskCache, dispatcher: Dispatcher, localeProvider: LocaleProvider) {
        val dateProvider = DateProvider()
        val holder = CacheHolder()
        // The holder starts with a null date, and that null is what CacheExpiry receives until
        // offerings are first cached.
        holder.date = null
        this.deviceCache = deviceCache
        this.diskCache = diskCache
        this.dispatcher = dispatcher
        this.dateProvider = dateProvider
        this.cachedHolder = holder
        this.localeProvider = localeProvider
    }

    constructor(
        cachedLocale: String?,
        pendingJson: String?,
        deviceCache: String?,
        diskCache: String?,
        dispatcher: EntryKind?,
        dateProvider: String?,
        cachedHolder: String?,
        localeProvider: String?,
        version: Int
    ) {
        this.cachedLocale = cachedLocale
        this.pendingJson = pendingJson
        this.deviceCache = deviceCache
        this.diskCache = diskCache
        this.dispatcher = dispatcher
        this.dateProvider = dateProvider
        this.cachedHolder = cachedHolder
        this.localeProvider = localeProvider
        this.version = version
    }

    @Synchronized
    fun cachedOfferings(): Offerings? {
        return (this.cachedHolder as CacheHolder).offerings as Offerings?
    }

    /**
     * Keeps freshly fetched offerings in memory with the time and locale, and queues their JSON
     * for the disk.
     */
    @Synchronized
    fun cacheOfferings(offerings: Offerings, json: String) {
        val holder = this.cachedHolder as CacheHolder
        holder.offerings = offerings
        // The time and locale are captured in the same locked step as the offerings, so isStale
        // compares against this caching.
        holder.date = (this.dateProvider as DateProvider).now
        this.cachedLocale = (this.localeProvider as LocaleProvider).currentLocale()
        this.pendingJson = json
        // Bumping version marks any disk write already in progress as outdated; that write then
        // deletes its file instead of recording a timestamp.
        this.version++
        Dispatcher.enqueue(this.dispatcher as Dispatcher, OfferingsCacheTask(this, 1))
    }

    fun offeringsKey(): String {
        return (this.deviceCache as DeviceCache).offeringsKey.value as String
    }

    @Synchronized
    fun isStale(inBackground: Boolean): Boolean {
        val date = (this.cachedHolder as CacheHolder).date as Date?
        val dateProvider = this.dateProvider as DateProvider
        // Offerings cached under one locale are stale once the locale changes, even if they were
        // fetched moments ago.
        return CacheExpiry.isExpired(date, inBackground, dateProvider, CacheDuration.OFFERINGS) ||
            this.cachedLocale != (this.localeProvider as LocaleProvider).currentLocale()
    }

    @Synchronized
    fun restoreFromDevice() {
        // Returns without enqueuing when the device holds no offerings JSON; version is left
        // unchanged.
        val json = (this.deviceCache as DeviceCache).readOfferingsJson() ?: return
        this.pendingJson = json
        Dispatcher.enqueue(this.dispatcher as Dispatcher, OfferingsCacheTask(this, 1))
    }

    fun writeToDisk() {
        val json: String
        val startVersion: Int
        // Only the pending JSON and version are read under the lock; the disk work below runs
        // unlocked, so the synchronized methods are not held up by file I/O.
        synchronized(this) {
            json = this.pendingJson ?: return
            startVersion = this.version
        }
        val diskCache = this.diskCache as DiskCache
        val timestamp = (this.deviceCache as DeviceCache).offeringsTimestamp()
        // The disk copy is already current when its timestamp matches the stored one.
        var alreadyWritten = false
        // With no stored timestamp, the file is always rewritten.
        if (timestamp != null) {
            val key = offeringsKey()
            if (diskCache.file(key).exists()) {
                var writtenTimestamp: Long? = null
                try {
                    // An IOException is swallowed and leaves writtenTimestamp null, which forces a
                    // rewrite.
                    writtenTimestamp = DiskCache.readTimestamp(OfferingsJson.DEFAULT, json)
                } catch (e: IOException) {
                }
                if (writtenTimestamp != null && writtenTimestamp == timestamp) {
                    alreadyWritten = true
                }
            }
        }
        if (!alreadyWritten) {
            // A null result from write ends the method and leaves pendingJson set.
            val written: Number = (this.diskCache as DiskCache).write(offeringsKey(), json) ?: return
            val writtenTimestamp = written.toLong()
            synchronized(this) {
                // If cacheOfferings ran during the write, the file may hold older JSON, so it is
                // deleted instead of being recorded as current.
                if (startVersion == this.version) {
                    val cache = this.deviceCache as DeviceCache
                    synchronized(cache) {
                        // The timestamp is saved under the device cache's own monitor, nested
                        // inside this instance's lock.
                        cache.preferences.edit().putLong(cache.timestampKey.value as String, writtenTimestamp).apply()
                    }
                } else {
                    val disk = this.diskCache as DiskCache
                    disk.file(offeringsKey()).delete()
                }
            }
        }
        synchronized(this) {
            // The identity check also covers restoreFromDevice, which can swap in new JSON without
            // bumping version.
            if (startVersion == this.version && this.pendingJson === json) {
                this.pendingJson = null
            }
        }
    }
}
