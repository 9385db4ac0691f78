// Stand-in for Compose runtime's thread map (renamed; Compose is not rebuilt): values by thread id, copied on write;
// the main thread's id.
package app.snapshot

class ThreadMap(@JvmField val keys: LongArray, @JvmField val values: Array<Any?>) {
    /**
     * Scans the keys in order, whereas Compose's map binary-searches keys it keeps sorted.
     */
    fun find(key: Long): Int = keys.indexOf(key)

    fun with(key: Long, value: Any?): ThreadMap = ThreadMap(keys + key, values + value)
}

object ThreadMaps {
    @JvmField val EMPTY = ThreadMap(LongArray(0), arrayOf())

    @JvmStatic
    fun currentThreadId(): Long = Thread.currentThread().id
}

object MainThread {
    @JvmField val ID: Long = android.os.Looper.getMainLooper().thread.id
}
