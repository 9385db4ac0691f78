// Stand-ins for the paywall UI's image loader (Coil's ImageLoader, its builder and implementation, renamed
// clients.*; not to be had here): the builder keeps the context and the lazily opened disk cache, and loads nothing;
// the implementation has its memory cache and its cache keyers.
package clients

import android.content.Context

interface Client {
    val diskCache: Lazy<Any>?
}

class ApiClient(@JvmField val context: Context, override val diskCache: Lazy<Any>?) : Client {
    /** The memory cache, made on first use; none unless one is given. */
    @JvmField
    var memoryCacheLazy: Lazy<Any?> = lazy { null }

    @JvmField
    val components = Components()

    /** The keyers of memory cache keys, each with the data type it handles, tried in order. */
    class Components {
        @JvmField
        val keyers = ArrayList<Pair<keys.CacheKeyer, Class<*>>>()
    }
}

class ClientBuilder(context: Context) {
    private val context: Context = context.applicationContext

    /** The disk cache, opened on first use. */
    var credentials: Lazy<Any>? = null

    /**
     * Passes no disk or memory cache unless one is set, unlike Coil's builder, which makes default
     * ones.
     */
    fun build(): ApiClient = ApiClient(context, credentials)
}
