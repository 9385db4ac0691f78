// Stand-in for the paywall plugin of the WebView bridge (not served as a jar): hands the web layer's calls to the
// project's paywall controller and checkpoint runner, and hands their results and events back.
package com.revenuecat.purchases.capacitor.ui

import android.app.AlertDialog
import app.backend.PurchasesBackend
import app.core.DiskCache
import app.device.DeviceCache
import app.dispatch.Dispatcher
import app.locale.LocaleProvider
import app.offerings.OfferingsCache
import app.offerings.OfferingsSource
import app.checkpoint.PurchaseSuspendLambda
import app.dispatch.PurchasesException
import app.dispatch.q_2
import app.dispatch.u1_2
import app.purchases3.CapacitorCallback
import app.purchases3.PurchasesBridge
import app.store.StoreBilling
import callbacks.CheckpointCallback
import com.getcapacitor.JSObject
import com.getcapacitor.Plugin
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginMethod
import com.getcapacitor.annotation.CapacitorPlugin
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivity
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import paywall.CheckpointConfig
import paywall.CheckpointHost
import paywall.ErrorScreenRequest
import paywall.PaywallController
import paywall.PaywallLauncher
import paywall.PaywallRequest
import paywall.PresentationResult
import paywall.PresenterOptions
import paywall.bridge.CallGuard
import paywall.bridge.CheckpointResolver
import paywall.bridge.PurchaseGlobals
import paywall.bridge.RegistryHolder
import purchases.PurchasesHandle

@CapacitorPlugin(name = "RevenueCatUI")
class RevenueCatUIPlugin : Plugin(), CheckpointHost {

    /** Set once the host is going away: no more events are sent. */
    @JvmField
    var destroyed = false

    val controller = PaywallController()

    /** The customer's purchases, as the paywall screens see them. */
    val purchases = PurchasesBackend()

    /** The store and the checkpoint workflows that checkpoints run against. */
    val checkpoints = PurchasesHandle(purchases, StoreBilling(), "anonymous")

    /** The offerings that paywalls show: fetched from the purchases server, cached in memory and on the device. */
    lateinit var offerings: OfferingsSource
        private set

    override fun load() {
        val cache = OfferingsCache(
            DeviceCache(context.getSharedPreferences("purchases", 0), "RevenueCatUI"),
            DiskCache(context.cacheDir), Dispatcher(context.mainExecutor), LocaleProvider(),
        )
        offerings = OfferingsSource(cache, purchases, checkpoints.store)
        PaywallActivity.offerings = offerings
        PaywallActivity.purchases = purchases
        PaywallActivity.appUserId = checkpoints.appUserId
        PaywallActivity.store = checkpoints.store
    }

    private val activityProvider = u1_2 { activity.takeUnless { destroyed || it.isFinishing || it.isDestroyed } }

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

    /**
     * Runs the checkpoint {checkpoint, customVariables?, displayCloseButton?} and answers {callId} at
     * once; when the customer passes it, the web layer gets a checkpointPassed event with that callId.
     */
    @PluginMethod
    fun presentCheckpoint(call: PluginCall) {
        val name = call.data.getString("checkpoint", null)
        if (name == null) {
            call.reject("Missing checkpoint")
            return
        }
        val variables = call.data.optJSONObject("customVariables")
        val customVariables = variables?.keys()?.asSequence()?.associateWith { variables.get(it) }.orEmpty()
        val callId = UUID.randomUUID().toString()
        val requestId = UUID.randomUUID().toString()
        val registry = RegistryHolder.registry
        val guard = CallGuard(callId)
        synchronized(registry.lock) { registry.entries[callId] = guard }
        val pending = PurchaseGlobals.sharedGate
        synchronized(pending.lock) { pending.requests.add(requestId) }
        val resolver = CheckpointResolver(registry, guard, pending, requestId, PurchasesBridge(this, callId))
        val config = CheckpointConfig(
            activityProvider, customVariables, this, PresenterOptions(call.data.optBoolean("displayCloseButton", true)), listener,
        )
        val runner = PurchaseSuspendLambda(controller, checkpoints, name, config, CheckpointCallback(resolver::onEntitlementResult))
        call.resolve(JSObject().put("callId", callId))
        controller.flowController.launch { runner.invoke(null) }
    }

    /** A checkpoint's error screen: the error's message, closed by its one button. */
    override fun showErrorScreen(request: ErrorScreenRequest, onDone: () -> Unit) {
        AlertDialog.Builder(activity)
            .setMessage(request.error.message ?: request.error.code.description)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { onDone() }
            .show()
    }

    private fun request(eventName: String, params: Map<*, *>) {
        if (!destroyed) notifyListeners(eventName, JSObject.fromJSONObject(org.json.JSONObject(params)))
    }

    override fun handleOnDestroy() {
        destroyed = true
    }

    companion object {
        /** The presentations of this plugin are not listened to beyond their result. */
        private val listener = object : q_2 {}

        /** Asks the web layer for a purchase session's product: a productRequest event with [params]. */
        @JvmStatic
        fun d(plugin: RevenueCatUIPlugin, params: Map<*, *>): Any {
            plugin.request("productRequest", params)
            return Unit
        }

        /** Asks the web layer for a purchase session's entitlements: an entitlementRequest event with [params]. */
        @JvmStatic
        fun f(plugin: RevenueCatUIPlugin, params: Map<*, *>): Any {
            plugin.request("entitlementRequest", params)
            return Unit
        }

        /** A step posted to the main thread: answers the call with the two values it was given. */
        @JvmStatic
        fun e(plugin: RevenueCatUIPlugin?, call: com.getcapacitor.b0_2?, result: String?, message: String?) {
            call?.l(JSObject().put("result", result).put("message", message))
        }

        /** Answers a presentation call with the name of its outcome. */
        @JvmStatic
        fun c(call: PluginCall, result: String): Any {
            call.resolve(JSObject().put("result", result))
            return Unit
        }
    }
}
