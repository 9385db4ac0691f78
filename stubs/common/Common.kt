// Stand-in for the purchases SDK's defaults and its targeting rule evaluator (renamed; not served): the evaluator
// holds no rules engine here, so an evaluation fails (no branch matches); and Compose's density of a context.
package common

/** Compose's density of a context (forContext), which turns a packed DpSize into a packed pixel size. */
object ResultUtils {
    class ContextDensity(@JvmField val density: Float) {
        fun toSize(packed: Long): Long {
            val width = Float.fromBits((packed shr 32).toInt()) * density
            val height = Float.fromBits(packed.toInt()) * density
            return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
        }
    }

    @JvmStatic
    fun forContext(context: android.content.Context): ContextDensity = ContextDensity(context.resources.displayMetrics.density)
}

object Defaults {
    @JvmStatic
    fun create(): Any = Any()
}

fun interface RuleEvaluator {
    fun evaluate(rules: List<*>, context: Map<String, Any?>, prefix: String, lookup: Any?): Result<Any?>
}

/** The purchases SDK's call to the server for two user ids (renamed): no server is here to answer it. */
class BackendCall(
    @JvmField val primary: String,
    @JvmField val secondary: String,
    @JvmField val backend: Any?,
    @JvmField val key: Any?,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {}
}

/** The purchases SDK's configuration (renamed): the base URL requests go to. */
class AppConfig(@JvmField val baseUrl: java.net.URL)
