package app.cleanup

/**
 * A cleanup step that has nothing left to do when it runs.
 */
class CleanupTask
