package app.callbacks2

import androidx.compose.material3.ColorScheme
import androidx.lifecycle.ViewModel
import animation.SlideDirection
import app.model.Offerings
import app.navigation.StepNavigator
import events.EventDispatcher
import functions.Consumer
import kotlinx.coroutines.flow.MutableStateFlow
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
}
