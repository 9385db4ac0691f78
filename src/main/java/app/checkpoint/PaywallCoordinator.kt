/*
 * Pairs a handler factory for checkpoint requests with a registry that stores entries by request
 * id and later looks them up by the same id.
 */
package app.checkpoint

import app.dispatch.CheckpointRequest

/**
 * Runs checkpoints: its factory makes the handler of a request, and its registry keeps each
 * running checkpoint under its request id, with the completion its result goes to and the
 * customer it started with.
 */
class PaywallCoordinator(@JvmField val factory: (CheckpointRequest) -> Any?) {
    class Entry(@JvmField val completion: Any?, @JvmField val customerInfo: Any?)

    class Registry {
        private val entries = LinkedHashMap<String, Entry>()

        fun put(requestId: String, entry: Entry) {
            // Putting an id twice replaces its entry, so a lookup returns the latest one.
            entries[requestId] = entry
        }

        /**
         * An id that was never put yields null.
         */
        fun find(requestId: String): Entry? = entries[requestId]
    }

    @JvmField val registry = Registry()
}
