/*
 * Starts a paywall Activity for a web-layer request. The callback is registered under its session
 * id before the start, so the screen can find it.
 */
package paywall

import android.content.Intent
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivity
import launch.PaywallLaunchCallback
import paywall.bridge.ActiveCallbacks

/**
 * Starts a paywall screen for one presentation; the screen reports to the callback it finds under
 * the session id. Without a started Activity the presentation ends at once and the launch fails.
 */
class PaywallLauncher {

    fun launch(request: PaywallRequest, callback: PaywallLaunchCallback) {
        val activity = callback.activityProvider.d()
        // Without an activity, the callback is told null before the exception propagates, so it
        // gets an answer whatever the caller does with the exception.
        if (activity == null) {
            callback(null)
            throw IllegalStateException("Cannot present paywall: no started Activity found.")
        }
        // Registering before startActivity means the entry exists when the screen looks it up. A
        // later launch with the same session id replaces it.
        ActiveCallbacks.callbacks[callback.sessionId] = callback
        // The extras carry the session id, the offering (null for the current one) and the
        // close-button flag.
        val intent = Intent(activity, PaywallActivity::class.java)
            .putExtra(PaywallActivity.EXTRA_CALL_ID, callback.sessionId)
            .putExtra(PaywallActivity.EXTRA_OFFERING_ID, request.offeringIdentifier)
            .putExtra(PaywallActivity.EXTRA_SHOW_CLOSE_BUTTON, request.showCloseButton)
        activity.startActivity(intent)
    }
}
