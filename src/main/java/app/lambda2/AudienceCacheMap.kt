package app.lambda2

import app.audiences.Audience
import java.util.concurrent.ConcurrentHashMap

/** The audiences by id, cached per config id; [latest] is the last value put (null before the first). */
class AudienceCacheMap {
    private val entries = ConcurrentHashMap<Int, Map<String, Audience>>()

    @Volatile
    var latest: Map<String, Audience>? = null
        private set

    fun contains(key: Int): Boolean = entries.containsKey(key)

    fun get(key: Int): Map<String, Audience>? = entries[key]

    fun put(key: Int, value: Map<String, Audience>) {
        entries[key] = value
        latest = value
    }

    fun remove(key: Int) {
        entries.remove(key)
    }
}
