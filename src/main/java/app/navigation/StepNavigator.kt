/*
 * Tracks position in a workflow: the current step id, a deque of earlier ids and the current
 * step's state list. history exposes the deque as a copy and replaces its contents on assignment.
 */
package app.navigation

import workflow.Workflow
import workflow.WorkflowStep

/**
 * Where navigation through [workflow] stands: the current step's id, the ids left behind (the most
 * recent last) and the current step's state.
 */
class StepNavigator(val workflow: Workflow, var currentStepId: String) {
    val backStack = ArrayDeque<String>()
    var stepState: List<Any> = emptyList()

    /**
     * Null when the id names no step in the workflow.
     */
    fun currentStep(): WorkflowStep? = workflow.steps[currentStepId]

    /** The workflow, as a session start reads its settings. */
    val source: Workflow get() = workflow

    /** The ids left behind, oldest first; set to replace them. */
    var history: List<String>
        get() = backStack.toList()
        set(value) {
            // Clearing first makes assignment a full replacement, not an append.
            backStack.clear()
            backStack.addAll(value)
        }
}
