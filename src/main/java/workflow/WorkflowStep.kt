package workflow

/** One step of a [Workflow], known by its id. */
class WorkflowStep(val id: String)
