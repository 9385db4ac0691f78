/*
 * Wraps a PurchasesError in an unchecked exception whose message is the error's message, or else
 * the code's description.
 */
package app.dispatch

/**
 * Carries a [PurchasesError] through code that throws; unchecked, as the Java frames that pass it on
 * (PackageContinuation, EntitlementLoadContinuation) declare it.
 */
class PurchasesException(@JvmField val error: PurchasesError) : RuntimeException(error.message ?: error.code.description) {
    /**
     * Reads through to the wrapped error's code.
     */
    val code: PurchasesErrorCode get() = error.code
}
