/*
 * Holds one pending entry, a handler and a resolved flag. Nothing here clears pending or sets
 * resolved to true, so callers own those steps.
 */
package app.status

import kotlin.coroutines.CoroutineContext

/**
 * A text waiting to be handed on with its selected range: [prepare] readies a check, [findPending]
 * gives what waits, [handler] takes it in its own context, and [resolved] marks a finished check.
 */
class StatusStore {
    class Range(val start: Int, val end: Int) {
        /**
         * An empty selection is collapsed: Range(3, 3) is collapsed, Range(3, 5) is not.
         */
        val isCollapsed: Boolean get() = start == end
    }

    interface Handler {
        val context: CoroutineContext

        suspend fun execute(block: suspend () -> Unit)

        suspend fun submit(id: String, range: Range)
    }

    var pending: Pair<String, Range>? = null
    var handler: Handler? = null
    var resolved = false

    fun prepare() {
        resolved = false
    }

    companion object {
        @JvmStatic
        fun findPending(store: StatusStore): Pair<String, Range>? = store.pending
    }
}
