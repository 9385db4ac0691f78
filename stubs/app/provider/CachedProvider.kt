// Stand-in for Dagger's double-check provider (renamed): one value, made once.
package app.provider

class CachedProvider(private val make: () -> Any?) {
    private val value by lazy(make)

    fun get(): Any? = value
}
