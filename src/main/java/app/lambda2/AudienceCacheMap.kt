/*
 * Keeps a thread-safe map from Int config ids to content, and remembers the most recent put
 * separately.
 */
package app.lambda2

import app.audiences.Audience
import java.util.concurrent.ConcurrentHashMap

/** Remote-config content (the audiences by id, a UI config), cached per config id; [latest] is the last value put (null before the first). */
class AudienceCacheMap<T : Any> {
    private val entries = ConcurrentHashMap<Int, T>()

    /**
     * This is volatile so that readers on other threads see the newest put without taking a lock.
     */
    @Volatile
    var latest: T? = null
        private set

    fun contains(key: Int): Boolean = entries.containsKey(key)

    fun get(key: Int): T? = entries[key]

    fun put(key: Int, value: T) {
        // The map entry is written before latest, so latest never names a value that is not yet in
        // the map.
        entries[key] = value
        latest = value
    }

    /**
     * Removing an entry leaves latest as it is, so latest can still hold a value whose id has been
     * removed.
     */
    fun remove(key: Int) {
        entries.remove(key)
    }
}
