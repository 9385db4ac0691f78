/*
 * Tokens start at 1. next is synchronized so concurrent callers get distinct tokens, and @Volatile
 * lets isCurrent see the latest token without locking.
 */
package app.purchases

/**
 * The latest of a series of requests: each new request takes the next token, and only the latest one's outcome
 * counts.
 */
class PendingRequest {
    @Volatile
    private var current = 0

    /** Starts a new request and gives its token. */
    @Synchronized
    fun next(): Int = ++current

    fun isCurrent(token: Int): Boolean = token == current
}
