/*
 * Shows one presentation as a PaywallActivity and takes it down again. show registers the handler
 * under the call id and starts the screen, dismiss finishes the shown screen, and release removes
 * the registration. Calling release is the only way the handler leaves the shared registry.
 */
package paywall

import android.app.Activity
import android.content.Intent
import app.dispatch.CheckpointRequest
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivity
import paywall.bridge.ActiveCallbacks

/**
 * Shows one presentation as a PaywallActivity over [activity] and takes it down again. The screen
 * finds [handler] under [callId] while it is shown.
 */
class PaywallPresenter(val callId: String, val handler: PaywallCallHandler, val options: PresenterOptions) {

    /** The presenter of a checkpoint's [request], shown with [params] (ContextOperations kind 14). */
    constructor(request: CheckpointRequest, params: PurchaseParams) : this(params.callId, params.handler, params.options)

    fun show(activity: Activity) {
        // The handler is registered before the start so the starting screen finds it; the same
        // call id replaces an earlier handler.
        ActiveCallbacks.callbacks[callId] = handler
        val intent = Intent(activity, PaywallActivity::class.java)
            .putExtra(PaywallActivity.EXTRA_CALL_ID, callId)
            .putExtra(PaywallActivity.EXTRA_SHOW_CLOSE_BUTTON, options.showCloseButton)
        activity.startActivity(intent)
    }

    /** Finishes the screen of this presentation if it is shown. */
    fun dismiss() {
        PaywallActivity.finishShown(callId)
    }

    fun release() {
        // After this, lookups under this call id find no handler.
        ActiveCallbacks.callbacks.remove(callId)
    }
}
