// The Compose runtime's top-level helpers under renamed names (aliases of d1.h_2), its remember observers, run states
// and snapshot-state observers.
package app.remoteconfig

typealias ComposeHelpers = d1.h_2

/** The same under another renamed name. */
typealias RuntimeUtils = ComposeHelpers

/** The Compose runtime's remember observers (a node's lifecycle callback, a remembered holder, a recompose scope's record). */
interface NodeLifecycleCallback

interface RememberHolder

interface ScopeUpdateRecord {
    fun release()
}

/** The recomposer's run states, in order (also app.runtime.RunnerState). */
enum class RunState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

/**
 * The recomposer's snapshot-state observers: under its lock, the observed states (keys and metadata words of a scatter
 * map) and the pending signals (elements and metadata of a scatter set), which clear empties.
 */
class StateObserverRegistry {
    @JvmField val lock = Any()
    @JvmField val observers = Observed()
    @JvmField val pending = Pending()

    class Observed {
        @JvmField var keys: Array<Any?> = arrayOfNulls(8)
        @JvmField var metadata = longArrayOf(-0x7f7f7f7f7f7f7f80L, -0x7f7f7f7f7f7f7f80L)
    }

    class Pending {
        @JvmField var elements: Array<Any?> = arrayOfNulls(8)
        @JvmField var metadata = longArrayOf(-0x7f7f7f7f7f7f7f80L, -0x7f7f7f7f7f7f7f80L)

        /**
         * This swaps in fresh eight-slot arrays, where androidx.collection's ScatterSet clear
         * keeps its capacity and marks the slots empty in place.
         */
        fun clear() {
            elements = arrayOfNulls(8)
            metadata = longArrayOf(-0x7f7f7f7f7f7f7f80L, -0x7f7f7f7f7f7f7f80L)
        }
    }
}

/** The offerings' receiver (renamed): a one-argument function. */
typealias OfferingsReceiver = (Any?) -> Any?
