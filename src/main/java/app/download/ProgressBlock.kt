/*
 * Turns download progress into flow events: each ProgressInfo is wrapped in a TransferProgress and
 * emitted to the collector.
 */
package app.download

import app.transfer.ProgressInfo
import app.transfer.TransferProgress
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** A download's progress step (kind 0): each report goes to the collector as a progress event. */
class ProgressBlock(val collector: FlowCollector<Any?>?, completion: Continuation<*>?, val kind: Int) : suspend (ProgressInfo) -> Unit {
    /**
     * A null collector makes every report throw NullPointerException.
     */
    override suspend fun invoke(progress: ProgressInfo) = collector!!.emit(TransferProgress(progress))
}
