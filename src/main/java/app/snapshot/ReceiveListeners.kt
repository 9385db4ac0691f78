/*
 * Bundles an update list, a Projection and a match map into one value.
 */
package app.snapshot

data class ReceiveListeners(
    val update: List<Any>,
    val projection: Projection,
    val match: Map<Any, Any>,
)
