// Stands in for androidx.core's downloadable-font worker (FontRequestWorker and friends, renamed). There is no font
// provider here: a fetch answers "provider not found" (-1) with no typeface; caching and reply queues work as named.
package fontrequest

import android.content.Context
import android.graphics.Typeface
import android.util.LruCache
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

data class FontQuery(val providerAuthority: String, val providerPackage: String, val query: String)

class TypefaceOutcome(@JvmField val typeface: Typeface?, @JvmField val result: Int)

object FontWorker {
    @JvmField
    val typefaceCache = LruCache<String, Typeface>(16)

    @JvmField
    val backgroundExecutor: ExecutorService = Executors.newCachedThreadPool()

    @JvmField
    val lock = Any()

    @JvmField
    val pendingReplies = HashMap<String, ArrayList<FontReplyConsumer>>()

    @JvmStatic
    fun cacheKey(style: Int, requests: List<FontQuery>): String =
        requests.joinToString(";") { "${it.providerAuthority}-${it.providerPackage}-${it.query}" } + "-" + style

    @JvmStatic
    fun fetchSync(context: Context, requests: List<FontQuery>, key: String, style: Int): TypefaceOutcome {
        // A cached typeface still returns result 0, so only a cache miss gets -1; context and
        // requests are never read, where androidx's worker queries the provider.
        typefaceCache.get(key)?.let { return TypefaceOutcome(it, 0) }
        return TypefaceOutcome(null, -1)
    }
}

/** kind 0 takes one request, kind 1 a list of them. */
class FontFetchTask(
    private val key: String,
    private val context: Context,
    private val request: Any,
    private val style: Int,
    private val kind: Int,
) : Callable<TypefaceOutcome> {
    @Suppress("UNCHECKED_CAST")
    override fun call(): TypefaceOutcome =
        FontWorker.fetchSync(context, if (kind == 0) listOf(request as FontQuery) else request as List<FontQuery>, key, style)
}

/** kind 0 hands the outcome to a dispatcher; kind 1 hands it to every reply waiting under a key. */
class FontReplyConsumer(private val target: Any, private val kind: Int) {
    fun accept(outcome: TypefaceOutcome) {
        if (kind == 0) {
            (target as fontload.FontResultDispatcher).dispatch(outcome)
            return
        }
        val waiting = synchronized(FontWorker.lock) { FontWorker.pendingReplies.remove(target as String) } ?: return
        waiting.forEach { it.accept(outcome) }
    }
}
