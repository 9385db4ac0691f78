/*
 * A single suspending restore call; its date may be null.
 */
package app.purchase

import java.util.Date

/**
 * Restores the values of the named resolvers at a date; RestoreContinuation is its frame.
 */
interface Restorer {
    suspend fun restore(date: Date?): Any?
}
