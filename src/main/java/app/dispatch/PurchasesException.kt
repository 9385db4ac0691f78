package app.dispatch

/**
 * Carries a [PurchasesError] through code that throws.
 */
class PurchasesException(@JvmField val error: PurchasesError) : Exception(error.message ?: error.code.description) {
    val code: PurchasesErrorCode get() = error.code
}
