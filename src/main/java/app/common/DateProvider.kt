/*
 * Each read of now builds a fresh Date, and subclasses may override it.
 */
package app.common

import java.util.Date

/**
 * Tells the current time; caches ask it rather than the clock, so that a test can move time on.
 */
open class DateProvider {
    open val now: Date
        get() = Date()
}
