/*
 * The completion event, which wraps the finished transfer's result.
 */
package app.transfer

data class TransferCompleted(val result: TransferResult) : TransferEvent()
