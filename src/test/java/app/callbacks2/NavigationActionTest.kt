/*
 * Builds a PaywallViewModel around a three-step workflow, a StepNavigator starting at intro, and a
 * StepTracker that records calls. It then drives NavigationAction forward and back. The trailing
 * number picks the direction: 1 moves to the step given, and 0 goes back to the top of the back
 * stack. Each case checks the navigator's back stack and current step, the view model's current
 * step and slide direction, and the exit and enter calls in their order.
 */
package app.callbacks2

import androidx.compose.material3.ColorScheme
import animation.SlideDirection
import app.model.Offerings
import app.navigation.StepNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tracking.NavigationKind
import workflow.Workflow
import workflow.WorkflowStep

/** Stepping through a workflow: the back stack, the step on screen, and what the tracker is told. */
@RunWith(RobolectricTestRunner::class)
class NavigationActionTest {

    private val steps = listOf("intro", "plans", "offer").associateWith { WorkflowStep(it) }
    private val workflow = Workflow("onboarding", steps)
    private val tracked = ArrayList<String>()
    private val vm = PaywallViewModel(null, null, ColorScheme(), false, null, false).also {
        it.workflow = workflow
        it.offerings = Offerings(null, emptyMap())
        it.navigator = StepNavigator(workflow, "intro")
        // Each tracker call is stored as a readable string, so a whole navigation can be compared
        // as one ordered list.
        it.tracker.value = object : StepTracker {
            override fun stepExited(step: WorkflowStep, toStepId: String) {
                tracked.add("exit ${step.id} -> $toStepId")
            }

            override fun stepEntered(step: WorkflowStep, fromStepId: String?, kind: NavigationKind) {
                tracked.add("enter ${step.id} from $fromStepId $kind")
            }
        }
    }
    /**
     * Read from the view model on every use, so a navigator swapped in later is the one that
     * helpers and assertions see.
     */
    private val navigator get() = vm.navigator!!

    /**
     * An id that is not in the workflow still gets a fresh WorkflowStep, so the action can be
     * asked to go to a step the workflow lacks.
     */
    private fun forward(id: String) = NavigationAction(vm, navigator, steps[id] ?: WorkflowStep(id), 1).invoke()

    /**
     * intro only fills the argument: going back from offer lands on plans, not on the step passed.
     */
    private fun back() = NavigationAction(vm, navigator, steps.getValue("intro"), 0).invoke()

    @Test
    fun forwardPushesTheStepLeftAndBackReturnsToIt() {
        forward("plans")
        forward("offer")
        // Each forward move pushes the step being left, so after two moves the stack holds intro
        // and plans.
        assertEquals(listOf("intro", "plans"), navigator.backStack.toList())
        assertEquals("offer", navigator.currentStepId)

        back()
        assertEquals(listOf("intro"), navigator.backStack.toList())
        assertEquals("plans", vm.currentStep.value?.id)
        // Going back pops plans off the stack and sets the slide to BACKWARD. The tracker records
        // the move with the BACK kind.
        assertEquals(SlideDirection.BACKWARD, vm.slide.value)
        assertEquals(
            listOf(
                "exit intro -> plans", "enter plans from intro FORWARD",
                "exit plans -> offer", "enter offer from plans FORWARD",
                "exit offer -> plans", "enter plans from offer BACK",
            ),
            tracked,
        )
    }

    @Test
    fun aStepOutsideTheWorkflowOrAReplacedNavigatorChangesNothing() {
        // checkout is outside the workflow, so nothing moves and nothing is tracked.
        forward("checkout")
        val stale = navigator
        vm.navigator = StepNavigator(workflow, "intro")
        // This action holds the navigator the view model no longer uses, so it changes nothing,
        // even for plans, which is in the workflow.
        NavigationAction(vm, stale, steps.getValue("plans"), 1).invoke()

        assertEquals("intro", stale.currentStepId)
        // Adding the two sizes checks that neither back stack gained an entry.
        assertEquals(0, stale.backStack.size + navigator.backStack.size)
        assertNull(vm.currentStep.value)
        assertEquals(emptyList<String>(), tracked)
    }

    @Test
    fun backWithNothingLeftBehindStaysOnTheStep() {
        back()
        assertEquals("intro", navigator.currentStepId)
        // With an empty back stack no slide direction is ever set, so it stays null.
        assertNull(vm.slide.value)
        assertEquals(emptyList<String>(), tracked)
    }
}
