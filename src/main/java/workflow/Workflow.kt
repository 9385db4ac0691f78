package workflow

/** A workflow: its steps by id, and the step it starts at (the first, unless given). */
class Workflow(val id: String, val steps: Map<String, WorkflowStep>, val defaultKey: String? = steps.keys.firstOrNull()) {
    /** The steps, as a workflow's settings name them. */
    val entries: Map<String, WorkflowStep> get() = steps
}
