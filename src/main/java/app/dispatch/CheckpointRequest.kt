package app.dispatch

/** What a checkpoint presentation shows: its workflow, its name, its custom variables and its error presenter. */
class CheckpointRequest {
    var workflowUi: Any? = null
    var workflowName: Any? = null
    var data: Any? = null
    var errorPresenter: Any? = null
}
