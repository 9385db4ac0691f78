// Stand-in for the paywall UI library's Activity (not served as a jar). It hosts one presentation: it finds the
// handler registered under its call id, and turns a back press into a dismissal request and its own finish into the
// presentation's end. It makes the screen's view model through the paywall's view-model factory, which loads the
// offering asked for through the offerings source, and sets its content through the paywall's content builder
// (paywall.ui.PaywallContentBuilder) in a ComposeView, composed again whenever the view model's state changes; an
// offering that can't be loaded is reported to the handler as the screen's error; the paywall's purchase and restore
// actions (a component paywall's buttons) run the screen's, and its close action closes it. A purchase is bought in the store;
// one that goes through ends the screen with its outcome (a checkpoint screen reports it, and that the checkpoint is
// passed, through the screen options its handler built).
package com.revenuecat.purchases.ui.revenuecatui.activity

import android.content.res.Configuration
import android.os.Bundle
import androidx.compose.material3.ColorScheme
import app.callbacks2.PaywallViewModel
import app.callbacks2.PaywallViewModelFactory
import options.PaywallOptions
import app.backend.PurchasesBackend
import app.offerings.OfferingsSource
import app.store.StoreBilling
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import paywall.CheckpointStatus
import paywall.PurchaseCompleted
import paywall.RestoreCompleted
import paywall.ui.PaywallContentBuilder
import paywall.PaywallCallHandler
import paywall.bridge.ActiveCallbacks

class PaywallActivity : s0.i_2() {

    var callId: String? = null
        private set
    var handler: PaywallCallHandler? = null
        private set
    /** The checkpoint screen's options, when this presentation is a checkpoint. */
    var screen: tl.b0_2? = null
        private set
    /** The last outcome the screen reported (a purchase or restore), handed on when it finishes. */
    var outcome: zb.a_2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val id = intent.getStringExtra(EXTRA_CALL_ID)
        val found = id?.let { ActiveCallbacks.callbacks[it] } as PaywallCallHandler?
        if (id == null || found == null) {
            finish()
            return
        }
        callId = id
        handler = found
        screen = found.buildScreen(id, this)
        viewModel = PaywallViewModelFactory(null, PaywallOptions(), ColorScheme(), isDarkTheme(), null, false)
            .create(PaywallViewModel::class.java)
            .also {
                it.offeringsSource = offerings
                it.backend = purchases
                it.appUserId = appUserId
                it.purchases = object : app.callbacks2.PaywallPurchases {
                    override fun purchase(viewModel: PaywallViewModel, activity: android.app.Activity, rcPackage: app.dispatch.RcPackage, option: Any?) {
                        viewModel.selectPackage(rcPackage)
                        purchaseSelectedPackage()
                    }

                    override fun restore(viewModel: PaywallViewModel) = restorePurchases()
                }
                it.load(intent.getStringExtra(EXTRA_OFFERING_ID))
            }
        synchronized(shown) { shown[id] = this }
        val model = viewModel!!
        val options = tl.r_2(intent.getStringExtra(EXTRA_OFFERING_ID), intent.getBooleanExtra(EXTRA_SHOW_CLOSE_BUTTON, false))
        // The close button asks the view model to close the paywall; the screen closes once it has.
        val content = PaywallContentBuilder(this, options, model, null, tl.e0_2(), { app.callbacks2.OfferingProvider(model, 2).invoke() }, 0)
        val view = ComposeView(this)
        view.setContent { content.invoke(d1.i0_2(), 0) }
        setContentView(view)
        model.viewModelScope.launch {
            combine(model.offering, model.selectedPackage, model.error, model.purchaseError, model.state) { _, _, _, _, _ -> Unit }.collect {
                view.recompose()
            }
        }
        model.viewModelScope.launch { model.error.collect { error -> if (error != null) found.onPaywallError(id, error) } }
        model.viewModelScope.launch { model.closeReason.collect { reason -> if (reason != null) close() } }
    }

    /** The close button: a checkpoint screen is asked to close; a paywall finishes. */
    private fun close() {
        @Suppress("UNCHECKED_CAST")
        val onClose = screen?.a?.a as (() -> Unit)?
        if (onClose != null) onClose() else finish()
    }

    /** Buys the selected package in the store. */
    fun purchaseSelectedPackage() {
        viewModel?.purchaseSelectedPackage(store ?: return) { ended(PurchaseCompleted(customer())) }
    }

    /** Restores: a customer with an active entitlement ends the screen restored; else the screen says so. */
    fun restorePurchases() {
        val info = customer()
        if (info != null && info.entitlements.active.isNotEmpty()) {
            ended(RestoreCompleted(info))
        } else {
            viewModel?.purchaseError?.value =
                app.dispatch.PurchasesError("No purchases to restore.", app.dispatch.PurchasesErrorCode.UnknownError)
        }
    }

    private fun customer(): app.dispatch.CustomerInfo? {
        var info: app.dispatch.CustomerInfo? = null
        purchases?.getCustomerInfo(appUserId) { info = it }
        return info
    }

    /**
     * A purchase or restore went through: a checkpoint screen reports the outcome and that the checkpoint is passed,
     * then asks to be dismissed with an active subscription; a paywall finishes with the outcome.
     */
    private fun ended(result: zb.a_2) {
        val builder = screen?.a
        if (builder != null) {
            @Suppress("UNCHECKED_CAST")
            (builder.r as (Any?) -> Unit).invoke(result)
            @Suppress("UNCHECKED_CAST")
            (builder.e as (CheckpointStatus) -> Unit).invoke(CheckpointStatus.PASSED)
            @Suppress("UNCHECKED_CAST")
            (builder.h as (Boolean) -> Unit).invoke(true)
        } else {
            outcome = result
            finish()
        }
    }

    /** The result intent of an outcome (f); the arguments it was started with (g: none, no launcher starts it with them here); its paywall launcher (b: it starts nothing). */
    fun f(result: Any?): android.content.Intent = android.content.Intent().also { outcome = result as? zb.a_2 }

    fun g(): paywall.PaywallArgs? = null

    class Launcher {
        fun launch(args: paywall.PaywallArgs, options: Any?) {}
    }

    @JvmField val b = Launcher()

    /** The customer asks to leave the screen; the handler decides whether it may. */
    fun requestDismiss(activeSubscription: Boolean) {
        val id = callId ?: return
        handler?.handleDismiss(id, activeSubscription) { finish() }
    }

    /** Back: leaving is asked for, with whether the customer has an active subscription now. */
    @Deprecated("Activity.onBackPressed")
    override fun onBackPressed() {
        val backend = purchases
        if (backend == null) {
            requestDismiss(false)
            return
        }
        backend.getCustomerInfo(appUserId) { info -> requestDismiss(info.activeSubscriptions.isNotEmpty()) }
    }

    override fun onDestroy() {
        val id = callId
        if (id != null && isFinishing) {
            synchronized(shown) { if (shown[id] === this) shown.remove(id) }
            @Suppress("UNCHECKED_CAST")
            (ActiveCallbacks.callbacks[id] as? (zb.a_2?) -> Unit)?.invoke(outcome)
        }
        super.onDestroy()
    }

    /** The screen's view model, made by the paywall's view-model factory as the screen is created. */
    var viewModel: PaywallViewModel? = null
        private set

    private fun isDarkTheme() =
        resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    companion object {
        const val EXTRA_CALL_ID = "paywall_call_id"
        const val EXTRA_OFFERING_ID = "paywall_offering_id"
        const val EXTRA_SHOW_CLOSE_BUTTON = "paywall_show_close_button"

        private val shown = HashMap<String, PaywallActivity>()

        /** Where the offerings come from, where the customer's purchases are looked up, and as whom; set by the plugin that shows paywalls. */
        @JvmStatic
        var offerings: OfferingsSource? = null
        @JvmStatic
        var purchases: PurchasesBackend? = null
        @JvmStatic
        var appUserId: String = ""

        /** The store the screen buys in; set by the plugin that shows paywalls. */
        @JvmStatic
        var store: StoreBilling? = null

        /** The content builder's flag of this Activity (no flag is set). */
        @JvmField
        val c: Int = 0

        /** Finishes the screen shown for [callId], if there is one. */
        @JvmStatic
        fun finishShown(callId: String) {
            synchronized(shown) { shown[callId] }?.finish()
        }
    }
}
