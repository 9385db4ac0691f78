@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package workflow.serializers

import kotlinx.serialization.internal.throwMissingFieldException

/**
 * One route of a workflow branch: the step to go to for users of an audience.
 */
data class Route(val audienceId: String, val stepId: String) {
    /**
     * Used by RouteSerializer: seen has bit 0 set for audience_id and bit 1 for step_id, and both
     * are required.
     */
    constructor(seen: Int, audienceId: String?, stepId: String?) : this(
        audienceId.also { if (seen and 3 != 3) throwMissingFieldException(seen, 3, RouteSerializer.descriptor) }!!,
        stepId!!,
    )
}
