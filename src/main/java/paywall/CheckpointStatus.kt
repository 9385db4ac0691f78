/*
 * The three states a presentation can hold against its checkpoint.
 */
package paywall

/** Where a presentation stands against its checkpoint. */
enum class CheckpointStatus {
    NOT_PASSED,
    PASSED,
    NOT_APPLICABLE,
}
