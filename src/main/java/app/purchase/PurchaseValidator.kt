/*
 * A single suspending check of a purchase by its id, which may be null.
 */
package app.purchase

/**
 * Validates a purchase by id; ValidateContinuation is its frame.
 */
interface PurchaseValidator {
    suspend fun validate(id: String?): Any?
}
