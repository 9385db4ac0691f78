/*
 * Three diagnostics events, each about a limit: sync retries used up, a clearing after a failed
 * sync, and the cap on stored events reached.
 */
package diagnostics

/**
 * The diagnostics events the SDK tracks; each is written under its lowercased name.
 */
enum class EventType {
    MAX_DIAGNOSTICS_SYNC_RETRIES_REACHED,
    CLEARING_DIAGNOSTICS_AFTER_FAILED_SYNC,
    MAX_EVENTS_STORED_LIMIT_REACHED,
}
