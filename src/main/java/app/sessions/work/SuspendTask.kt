/*
 * Dispatches on kind inside invoke: 13, 6 and OFFERING_REPLY have their own branches, and every
 * other kind, not only 24, emits the repository load into the receiver. All arguments are untyped,
 * so a wrong argument for a kind fails with a ClassCastException or NullPointerException only when
 * invoke runs. The shorter constructors fill the arguments they omit with null.
 */
package app.sessions.work

import android.net.Uri
import android.view.InputEvent
import app.attribution.AttributionRegistrar
import app.dispatch.LogLevel2
import app.iap.Identity
import app.viewmodel.purchase.PurchaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.FlowCollector

/**
 * A suspend body chosen by [kind]. Kind 24 is the purchase screen's state: it emits what the view model's
 * repository loads. Kind 13 is a new run of a job holder's work ([second]): it first cancels the run it replaces,
 * [owner], and waits until that one has ended. Kind 6 registers an attribution source ([second], with the input
 * event that led to it, [third]) with the registrar [owner]'s measurement registry. The offering reply hands the
 * offering [second] to the reply [owner] as the web layer's map.
 */
class SuspendTask(
    private val owner: Any?,
    private val second: Any?,
    private val third: Any?,
    private val completion: Any?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    /**
     * With third null, a kind 6 task built this way registers its source with no input event.
     */
    constructor(owner: Any?, second: Any?, completion: Any?, kind: Int) : this(owner, second, null, completion, kind)

    /**
     * Only owner is given, which is all that kinds 13 and 24 read.
     */
    constructor(owner: Any?, completion: Any?, kind: Int) : this(owner, null, null, completion, kind)

    /** The purchases hybrid layer's reply of an offering (its caller gives no kind). */
    constructor(owner: Any?, second: Any?, completion: Any?) : this(owner, second, null, completion, OFFERING_REPLY)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            // A null owner means there is no earlier run, so nothing is cancelled or awaited;
            // otherwise this suspends until that job has finished.
            13 -> (owner as Job?)?.cancelAndJoin()
            6 -> (owner as AttributionRegistrar).registry.registerSource(second as Uri, third as InputEvent?)
            // The offering is converted to its map form first, and only that map reaches owner.
            OFFERING_REPLY -> (owner as (Any?) -> Any?).invoke(Identity.offeringsToMap(second as LogLevel2))
            else -> (receiver as FlowCollector<Any?>).emit((owner as PurchaseViewModel).repository.load())
        }
    }

    private companion object {
        /**
         * Negative, so it never equals the explicit kinds 13 and 6 or the documented 24.
         */
        const val OFFERING_REPLY = -1
    }
}
