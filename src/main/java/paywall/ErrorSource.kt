/*
 * Tags whether a checkpoint error came from the checkpoint or the paywall.
 */
package paywall

/** Where an error on a checkpoint came from. */
enum class ErrorSource {
    CHECKPOINT,
    PAYWALL,
}
