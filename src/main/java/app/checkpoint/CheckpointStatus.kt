/*
 * A single-value enum marking a checkpoint run that ended without failure.
 */
package app.checkpoint

/** How a checkpoint's pending run ended when it was settled without a failure. */
enum class CheckpointStatus {
    COMPLETED,
}
