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

    fun currentStep(): WorkflowStep? = workflow.steps[currentStepId]
}
