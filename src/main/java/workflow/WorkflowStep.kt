package workflow

/** One step of a [Workflow], known by its id, with its values by name (a branch among them routes onwards). */
class WorkflowStep(val id: String, val values: Map<String, Any?> = emptyMap())
