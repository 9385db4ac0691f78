// Stand-in for a library's cache loader (renamed app.cache; not served): the store and key it reads, prepared once
// before the first read.
package app.cache

class CacheLoader(@JvmField val store: Any, @JvmField val key: Any) {
    @JvmField var prepared = false

    fun prepare(force: Boolean) {
        if (force || !prepared) prepared = true
    }
}
