package app.iap

/**
 * The header step of a workflow and its role.
 *
 * @param headerStepId The id of the header step.
 * @param role The role of the header step.
 */
data class WorkflowHeaderPresentation(
    /** The id of the header step. */
    val headerStepId: String,

    /** The role of the header step. */
    val role: HeaderRole,
)
