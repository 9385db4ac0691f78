/*
 * Names the log severities, declared from least to most severe.
 */
package app.dispatch

/**
 * Log levels in rising order of severity; a message is written when its level is at or above the
 * configured one.
 */
enum class LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
}
