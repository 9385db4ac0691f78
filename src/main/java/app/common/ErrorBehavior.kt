/*
 * Two-value enum naming whether cached offerings may stand in after a failure.
 */
package app.common

/**
 * What a failed backend request lets the caller do: fall back to cached offerings or not.
 */
enum class ErrorBehavior {
    SHOULD_FALLBACK_TO_CACHED_OFFERINGS,
    SHOULD_NOT_FALLBACK,
}
