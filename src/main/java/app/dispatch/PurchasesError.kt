package app.dispatch

/**
 * A failed purchases operation: what went wrong ([code]) and the message that tells of it.
 */
class PurchasesError(
    @JvmField val message: String?,
    @JvmField val code: PurchasesErrorCode,
) {
    override fun toString(): String = "PurchasesError(code=$code, message=$message)"
}
