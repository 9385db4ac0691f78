/*
 * Outcome kinds that ActionEvent picks from an error code: one per handled code, plus FAILED.
 */
package app.checkpoint

/**
 * What a purchase error during a checkpoint calls for: fetching the customer again (the product
 * is already owned, or the receipt is in use by another customer), waiting for a deferred
 * payment, or failing.
 */
enum class ErrorKinds {
    REFETCH_PRIMARY,
    REFETCH_SECONDARY,
    DEFERRED,
    FAILED,
}
