/*
 * Two mutable fields that start null and are set by callers.
 */
package app.holder

import java.util.Date

/**
 * The offerings held in memory and the time they were cached (null: never).
 */
class CacheHolder {
    @JvmField var offerings: Any? = null
    @JvmField var date: Date? = null
}
