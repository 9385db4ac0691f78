package app.callbacks2

import android.app.Activity
import app.billing.TextState
import app.dispatch.RcPackage
import app.iap.LaunchWebCheckout
import display.DisplayModel
import flow.StateStream
import options.PresentationMode
import paywall.events.ComponentType
import paywall.events.PaywallMessage
import paywall.ui.PaywallParcelable
import results.ResultUtils
import state.ObservableValue
import state.ReadableValue
import androidx.compose.material3.ColorScheme
import workflow.WorkflowTrigger

/**
 * The UI-facing contract for a paywall screen, covering presentation, purchasing, step navigation
 * and theming.
 */
interface PaywallView {
    // --- State ---
    fun getState(): StateStream

    /** Shows the page of the given index. */
    fun selectPage(index: Int)

    /** Applies a package's texts. */
    fun applyTextState(state: TextState)

    // --- Presentation ---
    fun presentPaywall(
        paywall: PaywallParcelable? = null,
        mode: PresentationMode = PresentationMode.CLOSE,
    )

    fun refresh()

    /** Shows the offering given. */
    fun update(offering: Any?)

    /** Handles Back itself (true), or leaves it to the caller, which then closes the paywall (false). */
    fun handleBackPress(): Boolean

    fun busyState(): ObservableValue

    fun completedState(): ObservableValue

    suspend fun awaitResult(): Any?

    fun showComponentMessage(
        componentType: ComponentType,
        message: String?,
        locale: String?,
        paywallId: String?,
    ) {
        // The default body only packs its four arguments into a PaywallMessage, so overriding
        // showAlert also changes how component messages appear. Null message, locale or paywallId
        // are passed on unchanged.
        showAlert(
            PaywallMessage(
                componentType,
                message,
                locale,
                paywallId,
            ),
        )
    }

    /**
     * Suspends until the purchase call finishes; subscriptionOption may be null.
     */
    suspend fun purchasePackage(
        activity: Activity,
        packageToPurchase: RcPackage,
        subscriptionOption: ResultUtils?,
    )

    fun dismiss()

    // --- Attach / Detach ---
    fun attach(activity: Activity)

    fun detach()

    /** Drops what the screen holds, as its composition leaves. */
    fun clear()

    fun invalidate()

    fun reload()

    fun restore()

    fun cancel()

    fun selectIndex(index: Int)

    fun navigateToStep(stepId: String)

    fun select(selection: TextState)

    fun updateColors(
        colorScheme: ColorScheme,
        isDarkTheme: Boolean,
    )

    fun showAlert(message: PaywallMessage)

    fun webCheckoutUrl(launchWebCheckout: LaunchWebCheckout): String?

    fun triggerStep(
        surveyItemId: String,
        trigger: WorkflowTrigger,
    )

    fun displayModel(): DisplayModel

    fun errorState(): ReadableValue

    fun isReady(): Boolean

    fun reset()

    companion object {
        /** presentPaywall with its defaults, as compiled callers call it: bit 0 of mask leaves the paywall out, bit 1 the mode. */
        @JvmStatic
        fun presentPaywallWithDefaults(view: PaywallView, paywall: PaywallParcelable?, mode: PresentationMode?, mask: Int) =
            view.presentPaywall(if (mask and 1 != 0) null else paywall, if (mask and 2 != 0 || mode == null) PresentationMode.CLOSE else mode)

        /** A legacy paywall's selected package, as its screen keeps it. */
        @JvmStatic
        fun rememberSelectionState(paywall: LegacyPaywall, composer: d1.i0_2): d1.c1_2<*> = paywall.selectedPackage
    }
}
