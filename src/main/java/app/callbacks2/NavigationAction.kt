/*
 * Runs one workflow step change as a no-argument function: direction 0 goes back, and any other
 * value goes forward. Both paths update the navigator's back stack and current step id. They then
 * apply the new step with a slide direction and record exit and entry when a tracker is present.
 */
package app.callbacks2

import android.util.Log
import animation.SlideDirection
import app.navigation.StepNavigator
import tracking.NavigationKind
import workflow.Workflow
import workflow.WorkflowStep

@Suppress("UNCHECKED_CAST")
class NavigationAction(
    val viewModel: PaywallViewModel,
    val navigator: StepNavigator,
    val step: WorkflowStep,
    val direction: Int,
) : () -> Unit {
    override fun invoke() {
        when (direction) {
            0 -> {
                val vm = viewModel
                // The action does nothing if the view model has since switched to another
                // navigator, lacks a workflow or offerings, or validateStep rejects step.
                if (navigator === vm.navigator) {
                    val exec = vm.workflow ?: return
                    val card = vm.offerings ?: return
                    if (vm.validateStep(step, exec, card) == null) {
                        return
                    }
                    val oldStep = navigator.currentStep()
                    val oldStepId = oldStep?.id
                    val backStack = navigator.backStack as ArrayDeque<String>
                    // Going back uses step only for validation; the target is the id popped from
                    // the back stack, and step state is cleared with it.
                    val prevStep = if (backStack.isEmpty()) {
                        null
                    } else {
                        val prevStepId = backStack.removeLast()
                        navigator.stepState = emptyList<Any>()
                        navigator.currentStepId = prevStepId
                        (navigator.workflow as Workflow).steps[prevStepId]
                    }
                    // An empty back stack, or a popped id missing from the workflow, ends here
                    // without applying anything.
                    if (prevStep == null) {
                        Log.e("[Purchases]", "navigateBack returned null after canNavigateBack was true — this is a bug")
                        return
                    }
                    vm.setCurrentStep(prevStep)
                    vm.applyStep(prevStep, exec, vm.displayOptions, card, vm.sessionData, oldStepId, SlideDirection.BACKWARD)
                    // Tracking needs a tracker value; the exit record names the step being
                    // entered, and the entry record names the step left, which is null when no
                    // step was current.
                    if (vm.tracker.value != null) {
                        if (oldStep != null) {
                            vm.trackStepExited(oldStep, prevStep.id)
                        }
                        vm.trackStepEntered(prevStep, oldStepId, NavigationKind.BACK)
                    }
                    return
                }
                return
            }
            else -> {
                val vm = viewModel
                if (navigator === vm.navigator) {
                    val exec = vm.workflow ?: return
                    val card = vm.offerings ?: return
                    if (vm.validateStep(step, exec, card) == null) {
                        return
                    }
                    val oldStep = navigator.currentStep()
                    val oldStepId = oldStep?.id
                    val nextStepId = step.id
                    val workflow = navigator.workflow as Workflow
                    // The target is looked up by id in the navigator's workflow, not taken from
                    // step itself.
                    val nextStep = workflow.steps[nextStepId]
                    if (nextStep == null) {
                        Log.w("[Purchases]", "Step '$nextStepId' not found in workflow '${workflow.id}'")
                    } else {
                        (navigator.backStack as ArrayDeque<String>).addLast(navigator.currentStepId as String)
                        // With current id a and target b, a is pushed onto the back stack and b
                        // becomes current, so a later back pops a and restores it; the push throws
                        // if no step id is current.
                        navigator.stepState = emptyList<Any>()
                        navigator.currentStepId = nextStepId
                    }
                    if (nextStep == null) {
                        Log.e("[Purchases]", "navigateForward returned null for a checked workflow step — this is a bug")
                        return
                    }
                    vm.setCurrentStep(nextStep)
                    vm.applyStep(nextStep, exec, vm.displayOptions, card, vm.sessionData, oldStepId, SlideDirection.FORWARD)
                    if (vm.tracker.value != null) {
                        if (oldStep != null) {
                            vm.trackStepExited(oldStep, nextStep.id)
                        }
                        vm.trackStepEntered(nextStep, oldStepId, NavigationKind.FORWARD)
                    }
                    return
                }
                return
            }
        }
    }
}
