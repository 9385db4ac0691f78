package app.callbacks2

import android.app.Activity
import androidx.compose.material3.ColorScheme
import androidx.lifecycle.ViewModel
import animation.SlideDirection
import app.dispatch.RcPackage
import app.iap.LaunchWebCheckout
import app.model.Offerings
import app.navigation.StepNavigator
import app.paywallutil.CloseReason
import events.EventDispatcher
import functions.Consumer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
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

    /** Runs the paywall's purchases and restores; set by what hosts the paywall. */
    var purchases: PaywallPurchases? = null

    /** Why the paywall is to close, once it is. */
    val closeReason = MutableStateFlow<CloseReason?>(null)

    /** The app's handler of its own actions, by name with their parameters. */
    var customActionHandler: ((String, Map<String, Any?>?) -> Unit)? = null

    /** Whether a web checkout was opened from this paywall. */
    var webCheckoutOpened = false
        private set

    /** The URLs the paywall opened, oldest first. */
    val openedUrls = ArrayList<String>()

    fun restorePurchases() {
        purchases?.restore(this)
    }

    fun purchasePackage(activity: Activity, rcPackage: RcPackage, option: Any?) {
        purchases?.purchase(this, activity, rcPackage, option)
    }

    fun webCheckoutUrl(action: LaunchWebCheckout): String? = action.resolvedUrl ?: action.customUrl

    fun prepareWebCheckout() {
        webCheckoutOpened = false
    }

    fun markWebCheckoutOpened() {
        webCheckoutOpened = true
    }

    /** Goes back to the previous step of the workflow; false when there is none. */
    fun tryNavigateBack(): Boolean {
        val navigator = navigator ?: return false
        val previous = navigator.backStack.removeLastOrNull() ?: return false
        navigator.currentStepId = previous
        navigator.currentStep()?.let { setCurrentStep(it) }
        return true
    }

    /** The step on screen, null outside a workflow. */
    fun navigationState(): StateFlow<WorkflowStep?> = currentStep

    fun handleCustomAction(name: String, params: Map<String, Any?>?) {
        customActionHandler?.invoke(name, params)
    }

    fun onUrlOpened(url: String) {
        openedUrls.add(url)
    }

    companion object {
        /** Closes the paywall for the reason given, CLOSE by default. */
        @JvmStatic
        fun closePaywall(viewModel: PaywallViewModel, result: Any?, reason: CloseReason?, defaults: Int) {
            viewModel.closeReason.value = reason ?: CloseReason.CLOSE
        }
    }
}
