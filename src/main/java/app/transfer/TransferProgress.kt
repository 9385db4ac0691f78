/*
 * A progress event, which wraps the byte counts so far.
 */
package app.transfer

data class TransferProgress(val progress: ProgressInfo) : TransferEvent()
