/*
 * A two-argument function that, for kind 7, passes the action and continuation straight to the
 * function held in b. Any other kind throws IllegalStateException.
 */
package paywall.dismissal

/**
 * A merged suspending step, kept across its suspension (the customer center's restore is told through it); kind 7 is a
 * root component's click handler, which hands the action to the paywall's handler ([b]).
 */
open class DismissalCallback(@JvmField val a: Any?, @JvmField val b: Any?, completion: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(action: Any?, continuation: Any?): Any? = when (kind) {
        7 -> (b as (Any?, Any?) -> Any?).invoke(action, continuation)
        else -> throw IllegalStateException("No step of kind $kind here")
    }
}
