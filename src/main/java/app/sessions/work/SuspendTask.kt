package app.sessions.work

import app.viewmodel.purchase.PurchaseViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * A suspend body chosen by [kind]. Kind 24 is the purchase screen's state: it emits what the view model's
 * repository loads.
 */
class SuspendTask(private val owner: Any?, private val completion: Any?, private val kind: Int) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit((owner as PurchaseViewModel).repository.load())
    }
}
