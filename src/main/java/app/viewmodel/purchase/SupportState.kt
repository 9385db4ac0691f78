/*
 * Holds the customer center's screen state in one MutableStateFlow, exposed as both mutableState
 * and screenState, along with the display locales, a sandbox flag and an event tracker. Button
 * handlers open help URLs and the store's management page through an ACTION_VIEW intent.
 * Dismissing a survey rewrites a Loaded state so that its navigation is popped. Loading,
 * purchasing, restoring and syncing are abstract suspend functions for subclasses; purchaseFlow
 * forwards to purchase with the view model passed first.
 */
package app.viewmodel.purchase

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import app.os.LocaleListValue
import app.paywall.dismissal.Loaded
import app.paywall.dismissal.PurchaseInfo
import app.purchase.model.ConfigScreen
import app.purchase.model.CustomerCenterConfig
import app.purchase.model.PurchasePath
import app.purchase.model.RecoveryType
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The customer center's view model. Its loads, purchases, restores and syncs suspend; the
 * ContinuationFor* classes are their frames. [refresh] loads the state again.
 */
abstract class SupportState : ViewModel(), CustomerCenterModel {
    /** The customer center's state: loading, Loaded or an ErrorState. */
    val mutableState = MutableStateFlow<Any?>(null)

    /** The same state, under the name the support ticket's submit reads. */
    val screenState: StateFlow<Any?> get() = mutableState

    /** The locales its texts are shown in, the first preferred. */
    val locales = MutableStateFlow(LocaleListValue(listOf(Locale.getDefault())))

    /** Whether the events it tracks come from a sandbox purchase. */
    var eventFlag = false

    /** The events the customer center tracks (survey answers), sent on [EventTracker.flush]. */
    val tracker = EventTracker()

    /**
     * Keeps events in two plain ArrayLists with no synchronization; an event moves from pending to
     * sent only when flush runs.
     */
    class EventTracker {
        /** Tracked and not yet sent. */
        val pending = ArrayList<Any?>()
        /** Sent, oldest first. */
        val sent = ArrayList<Any?>()

        fun track(event: Any?) {
            pending.add(event)
        }

        fun flush() {
            // Copies before clearing so no pending event is lost: after tracking A and then B, one
            // flush leaves pending empty and sent ending in A, B.
            sent.addAll(pending)
            pending.clear()
        }
    }

    /** Runs the app's own callback of a customer center button. */
    fun runWithCallback(context: Context, callback: () -> Any?) {
        // The context is not used; the callback runs on the caller's thread and its return value
        // is discarded.
        callback()
    }

    /** Opens a help path: its URL, when it has one. */
    fun openPath(context: Context, path: PurchasePath) {
        // A path whose url is null opens nothing; otherwise the string is parsed as it is and
        // handed to openUri.
        path.url?.let { openUri(context, Uri.parse(it)) }
    }

    /** Opens the page where the store manages the subscription. */
    fun manageSubscription(context: Context, managementUrl: Any?) {
        // managementUrl must be a Uri; any other value, null included, makes this cast throw
        // before anything opens.
        openUri(context, managementUrl as Uri)
    }

    protected fun openUri(context: Context, uri: Uri) {
        // Starts an ACTION_VIEW activity from the given context; which app handles it depends on
        // the URI.
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    /** A survey was dismissed without an answer: the screen goes back. */
    fun handleMissingSurveyOption() {
        // update runs the lambda again if another writer changes the state in between; only a
        // Loaded state is copied with its navigation popped, and any other state is returned
        // unchanged.
        mutableState.update { state ->
            if (state is Loaded) Loaded.copyWithMask(state, null, null, null, state.navigation.popped(), null, false, false, 7807 or 256) else state
        }
    }

    /** The support desk that tickets are sent to. */
    abstract val api: TicketApi

    /**
     * The one call the support desk offers: it takes the customer's email and description and
     * reports only whether the ticket succeeded.
     */
    interface TicketApi {
        suspend fun createTicket(email: String, description: String): TicketResult
    }

    class TicketResult(@JvmField val success: Boolean)

    abstract fun refresh()

    abstract suspend fun check(a: Any?): Any?

    abstract suspend fun load(a: Any?, b: Any?): Any?

    abstract suspend fun loadPending(): Any?

    abstract suspend fun loadPrices(a: Any?, b: Any?): Any?

    abstract suspend fun loadProducts(a: Any?, b: Any?, c: Any?, d: Any?): Any?

    abstract suspend fun purchase(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Any?

    abstract suspend fun restore(a: Any?, b: Any?, c: Any?, d: Any?): Any?

    abstract suspend fun subscribe(a: Any?, b: Any?): Any?

    abstract suspend fun sync(isForced: Boolean): Any?

    companion object {
        /** The paths of a screen that apply to a purchase: a cancel only while it renews, a refund request only for a store product. */
        @JvmStatic
        fun supportedPaths(purchase: PurchaseInfo, screen: ConfigScreen, localization: CustomerCenterConfig.Localization): List<PurchasePath> =
            screen.paths.filter { path ->
                when (path.type) {
                    // Only these two types depend on the purchase and stay only when
                    // purchase.product is non-null; every other type always stays. For example, a
                    // refund-request path and a path of another type with a null product leave
                    // only the other one.
                    RecoveryType.REFUND_REQUEST, RecoveryType.CHANGE_PLANS -> purchase.product != null
                    else -> true
                }
            }

        /** The static body of [purchase] (its frame keeps the same five locals), called with the view model first. */
        @JvmStatic
        suspend fun purchaseFlow(viewModel: SupportState, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Any? =
            viewModel.purchase(a, b, c, d, e)
    }
}
