/*
 * Enumerates the outcomes of the customer data's integrity check.
 */
package app.dispatch

/** Whether the customer data was checked to come from the server unaltered. */
enum class VerificationResult {
    NOT_REQUESTED,
    VERIFIED,
    VERIFIED_ON_DEVICE,
    FAILED,
}
