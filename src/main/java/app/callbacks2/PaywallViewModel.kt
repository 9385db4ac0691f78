package app.callbacks2

import androidx.compose.material3.ColorScheme
import androidx.lifecycle.ViewModel
import animation.SlideDirection
import app.model.Offerings
import app.navigation.StepNavigator
import events.EventDispatcher
import functions.Consumer
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.runtime.mutableStateOf
import app.billing.TemplateConfiguration
import app.billing.TextState
import app.dispatch.PurchasesError
import app.dispatch.PurchasesErrorCode
import app.offerings.OfferingsSource
import app.purchase2.PaywallPurchaseManager
import app.store.StoreBilling
import dispatch.PurchaseErrorListener
import options.PaywallOptions
import tracking.NavigationKind
import workflow.Workflow
import workflow.WorkflowStep

/**
 * The paywall screen's state. While a workflow runs, [navigator] says where it stands; the step on
 * screen is [currentStep] and the way it slid in is [slide]. [NavigationAction] moves it a step.
 */
class PaywallViewModel(
    val stateHolder: EventDispatcher?,
    val displayOptions: PaywallOptions?,
    val colorScheme: ColorScheme,
    val isDarkTheme: Boolean,
    val paywallConfig: Consumer?,
    val isLoading: Boolean,
) : ViewModel() {
    var navigator: StepNavigator? = null
    var workflow: Workflow? = null
    var offerings: Offerings? = null
    var sessionData: Any? = null
    val tracker = MutableStateFlow<StepTracker?>(null)
    val currentStep = MutableStateFlow<WorkflowStep?>(null)
    val slide = MutableStateFlow<SlideDirection?>(null)

    /** The screen: null while the offering loads, a [LegacyPaywall] once it has, or the error that it can't. */
    val state = mutableStateOf<Any?>(null)

    /** Why the last purchase didn't go through; null when none failed. */
    val purchaseError = mutableStateOf<PurchasesError?>(null)

    private val purchaseManager = PaywallPurchaseManager()

    /**
     * Loads the offering [offeringId] (none: the current one) and shows its packages, the first selected; when it
     * can't be shown, the error is shown and handed to [onError].
     */
    fun loadOffering(
        source: OfferingsSource,
        appUserId: String,
        offeringId: String?,
        showCloseButton: Boolean,
        onError: (PurchasesError) -> Unit,
    ) {
        val failed = { error: PurchasesError ->
            state.value = error
            onError(error)
        }
        source.getOfferings(appUserId, false, failed) { offerings ->
            val offering = if (offeringId != null) offerings.getOffering(offeringId) else offerings.current
            if (offering == null || offering.availablePackages.isEmpty()) {
                failed(PurchasesError("No packages to show in offering ${offeringId ?: "current"}.", PurchasesErrorCode.ConfigurationError))
            } else {
                val packages = offering.availablePackages.map { TextState(it) }
                state.value = LegacyPaywall(offering, TemplateConfiguration(packages), packages.first(), showCloseButton, null)
            }
        }
    }

    fun selectPackage(info: TextState) {
        (state.value as? LegacyPaywall)?.selectedPackage?.value = info
    }

    /** Buys the selected package in [store]; its failure or cancellation is kept in [purchaseError]. */
    fun purchaseSelectedPackage(store: StoreBilling, onPurchased: () -> Unit) {
        val paywall = state.value as? LegacyPaywall ?: return
        purchaseError.value = null
        purchaseManager.purchaseListener = PurchaseErrorListener { purchaseError.value = it }
        store.purchase((paywall.selectedPackage.value as TextState).rcPackage.product.id, purchaseManager, onPurchased)
    }

    /** The workflow's own step of that id, or null when the workflow has none. */
    fun validateStep(step: WorkflowStep, workflow: Workflow, offerings: Offerings): WorkflowStep? =
        workflow.steps[step.id]

    fun setCurrentStep(step: WorkflowStep) {
        currentStep.value = step
    }

    fun applyStep(
        step: WorkflowStep,
        workflow: Workflow,
        displayOptions: PaywallOptions?,
        offerings: Offerings,
        sessionData: Any?,
        fromStepId: String?,
        direction: SlideDirection,
    ) {
        slide.value = direction
    }

    fun trackStepExited(step: WorkflowStep, toStepId: String) {
        tracker.value?.stepExited(step, toStepId)
    }

    fun trackStepEntered(step: WorkflowStep, fromStepId: String?, kind: NavigationKind) {
        tracker.value?.stepEntered(step, fromStepId, kind)
    }
}
