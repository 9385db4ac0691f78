// Stand-in for the purchases SDK's defaults and its targeting rule evaluator (renamed; not served): the evaluator
// holds no rules engine here, so an evaluation fails (no branch matches).
package common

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
