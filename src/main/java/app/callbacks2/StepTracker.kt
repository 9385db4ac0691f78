/*
 * Interface notified as a workflow step is left for another and as a step is entered.
 */
package app.callbacks2

import tracking.NavigationKind
import workflow.WorkflowStep

/** Told of each workflow step the customer leaves and enters. */
interface StepTracker {
    fun stepExited(step: WorkflowStep, toStepId: String)

    fun stepEntered(step: WorkflowStep, fromStepId: String?, kind: NavigationKind)
}
