// Compose foundation's animated scroll pieces and small callbacks under the names the code gives them (not to be
// had here): a scroller that scrolls a target by a delta and gives what it consumed, the float tolerance check, and
// callback types (a lambda, a products result, a text-input bridge).
package app.coroutine

interface ScrollTarget

interface ScrollHandler {
    fun scrollBy(target: ScrollTarget, delta: Float): Float
}

fun interface CallbackLambda {
    fun invoke(value: Any?): Any?
}

object FloatCheck {
    /** Within the tolerance of zero that scrolling ignores. */
    @JvmStatic
    fun isNegligible(value: Float): Boolean = kotlin.math.abs(value) < 0.5f
}

fun interface ResultCallback {
    fun invoke(result: Any?): Any?
}

/** A merged bridge of Compose text input (kind 26): the callbacks a started input session reports to. */
class CallbackBridge(@JvmField val holder: Any?, @JvmField val primary: Any?, @JvmField val activeRef: Any?, @JvmField val kind: Int)
