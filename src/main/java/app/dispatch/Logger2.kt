package app.dispatch

/**
 * The purchases log handler (one method a level, each with the line's tag and message) under the name the
 * first commit also gives it.
 */
typealias Logger2 = logging.LogHandler
