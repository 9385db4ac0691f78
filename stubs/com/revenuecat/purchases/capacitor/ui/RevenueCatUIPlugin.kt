// Stand-in for the paywall plugin of the WebView bridge (not served as a jar): hands the web layer's calls to the
// project's paywall controller and checkpoint runner, and hands their results and events back.
package com.revenuecat.purchases.capacitor.ui

import app.backend.PurchasesBackend
import app.dispatch.PurchasesException
import app.dispatch.q_2
import app.dispatch.u1_2
import app.purchases3.CapacitorCallback
import com.getcapacitor.JSObject
import com.getcapacitor.Plugin
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginMethod
import com.getcapacitor.annotation.CapacitorPlugin
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivity
import kotlinx.coroutines.CompletableDeferred
import paywall.PaywallController
import paywall.PaywallLauncher
import paywall.PaywallRequest
import paywall.PresentationResult

@CapacitorPlugin(name = "RevenueCatUI")
class RevenueCatUIPlugin : Plugin() {

    /** Set once the host is going away: no more events are sent. */
    @JvmField
    var destroyed = false

    val controller = PaywallController()

    /** The customer's purchases, as the paywall screens see them. */
    val purchases = PurchasesBackend()

    override fun load() {
        PaywallActivity.purchases = purchases
        PaywallActivity.appUserId = "anonymous"
    }

    private val activityProvider = u1_2 { if (destroyed) null else activity }

    /**
     * Shows a paywall and answers with its outcome once the screen is gone: {result}. While another
     * presentation runs, the answer is NOT_PRESENTED at once.
     */
    @PluginMethod
    fun presentPaywall(call: PluginCall) {
        val request = PaywallRequest(
            call.data.getString("offeringIdentifier", null),
            call.data.optBoolean("displayCloseButton", true),
        )
        @Suppress("UNCHECKED_CAST")
        val dismiss = controller.dismissHandler as (PresentationResult) -> Boolean
        @Suppress("UNCHECKED_CAST")
        val name = controller.resultHandler as (PresentationResult) -> String
        val answer = CapacitorCallback(call, 0)
        controller.flowController.launch {
            val gone = CompletableDeferred<Unit>()
            val result = try {
                controller.presentPaywall(activityProvider, request, PaywallLauncher(), { gone.complete(Unit) }, listener)
            } catch (e: PurchasesException) {
                call.reject(e.error.message, e.error.code.name, e, null)
                return@launch
            }
            if (result !== controller.idleResult) {
                dismiss(result)
                gone.await()
            }
            answer.invoke(name(result))
        }
    }

    override fun handleOnDestroy() {
        destroyed = true
    }

    companion object {
        /** The presentations of this plugin are not listened to beyond their result. */
        private val listener = object : q_2 {}

        /** Answers a presentation call with the name of its outcome. */
        @JvmStatic
        fun c(call: PluginCall, result: String): Any {
            call.resolve(JSObject().put("result", result))
            return Unit
        }
    }
}
