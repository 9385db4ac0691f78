package app.transfer

/**
 * One step of a download or upload: progress while bytes move, then one completion.
 */
sealed class TransferEvent
