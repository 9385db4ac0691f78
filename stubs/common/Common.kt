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
