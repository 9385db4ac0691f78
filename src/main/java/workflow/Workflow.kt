package workflow

/** A workflow: its steps by id. */
class Workflow(val id: String, val steps: Map<String, WorkflowStep>)
