// Stand-ins for the paywall UI's image loader (Coil's ImageLoader, its builder and implementation, renamed
// clients.*; not to be had here): the builder keeps the context and the lazily opened disk cache, and loads nothing.
package clients

import android.content.Context

interface Client {
    val diskCache: Lazy<Any>?
}

class ApiClient(@JvmField val context: Context, override val diskCache: Lazy<Any>?) : Client

class ClientBuilder(context: Context) {
    private val context: Context = context.applicationContext

    /** The disk cache, opened on first use. */
    var credentials: Lazy<Any>? = null

    fun build(): ApiClient = ApiClient(context, credentials)
}
