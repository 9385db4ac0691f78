/*
 * A workflow branch as its serializer builds it. The file-level suppressions let it call
 * kotlinx.serialization's internal throwMissingFieldException. The secondary constructor throws
 * unless both bits of seen are set. For example, seen 1 means fallback_step_id was absent: 1 and 3
 * gives 1, so it throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package workflow.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * A workflow branch: the routes tried for the user's audiences, and the step taken when none applies.
 */
data class Branch(val routes: List<Route>, val fallbackStepId: String) {
    /**
     * Used by BranchSerializer: seen has bit 0 set for routes and bit 1 for fallback_step_id, and
     * both are required.
     */
    constructor(seen: Int, routes: List<Route>?, fallbackStepId: String?) : this(
        routes.also { if (seen and 3 != 3) throwMissingFieldException(seen, 3, BranchSerializer.descriptor) }!!,
        fallbackStepId!!,
    )

    /**
     * The list serializer for routes is created lazily, so RouteSerializer is first used when the
     * serializer is needed.
     */
    companion object {
        /**
         * The serializers of the elements that need one, by element index.
         */
        val serializers: Array<Lazy<KSerializer<List<Route>>>> = arrayOf(lazy { ListSerializer(RouteSerializer) })
    }
}
