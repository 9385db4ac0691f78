// The Compose runtime's recomposer, snapshot-state and effect pieces under the names the code gives them (not to be
// had here): the recomposer's state under its lock, the running recomposers, the state observers, snapshot flows
// and the produce-state scope. Nothing composes here: there are no compositions, and the recomposition loop ends
// at once.
package app.runtime

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

/** The recomposer's work for one frame. */
interface ComposeBlock

/** A composition, with the slots of its table. */
class ComposedUnit(@JvmField val table: Table) {
    class Table(@JvmField val slots: List<Any?>)
}

/** A recompose scope found in a slot table. */
interface RecomposeTarget {
    fun invalidate()
}

/** The recomposer's run states under the other name the code gives them: app.remoteconfig.RunState. */
typealias RunnerState = app.remoteconfig.RunState

class CompositionRunner {
    @JvmField val stateLock = Any()
    @JvmField var closeCause: Throwable? = null
    @JvmField val stateFlow = MutableStateFlow<Any?>(RunnerState.Inactive)
    @JvmField var runnerJob: Job? = null
    @JvmField val info = RunnerInfo(this)
    private val compositions = ArrayList<Any?>()

    /** The continuation to resume for pending work, under the lock: none, as nothing waits here. */
    fun deriveStateLocked(): Any? = null

    fun knownCompositions(): List<Any?> = compositions.toList()

    companion object {
        /** The running recomposers' infos, as an ordered set. */
        @JvmField
        val runningRunners = MutableStateFlow<Any?>(app.orderedset.OrderedSet.EMPTY)
    }
}

class RunnerInfo(@JvmField val runner: CompositionRunner) {
    companion object {
        /** Takes an info out of the running set. */
        @JvmStatic
        fun removeRunning(info: RunnerInfo) {
            while (true) {
                val current = CompositionRunner.runningRunners.value as app.orderedset.OrderedSet
                val updated = current.without(info)
                if (current === updated || CompositionRunner.runningRunners.compareAndSet(current, updated)) return
            }
        }
    }
}

object RuntimeErrors {
    @JvmStatic
    fun report(message: String): Nothing = throw IllegalStateException(message)
}

object RuntimePreconditions {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

/** Observes the states a block reads; a change signals the channels subscribed. */
open class StateManager {
    private val subscribers = ArrayList<Any?>()

    fun subscribe(channel: Any?) {
        subscribers.add(channel)
    }

    fun unsubscribe(channel: Any?) {
        subscribers.remove(channel)
    }

    fun dispose() {
        subscribers.clear()
    }
}

class ObservingManager : StateManager()

/** A state a snapshot flow reads. */
interface SnapshotInput

object SnapshotFlows {
    /** The values the block gives, each one new: read once here, as no state changes are observed. */
    @JvmStatic
    fun snapshotFlowOf(block: () -> Any?): Flow<Any?> = flow { emit(block()) }.distinctUntilChanged()
}

/** The scope of produceState: the state's value. */
interface StateProducerScope {
    var value: Any?
}

/** The changed-flags helper of restart lambdas: the flags pass through unchanged. */
object ComposeFlags {
    @JvmStatic fun updateChanged(flags: Int): Int = flags
}

/** A state value that only composables that draw nothing here take: opaque. */
class StateValue

/** Compose UI's Android dispatcher (renamed): the choreographer its frame clock posts to. */
class ChoreographerHolder(@JvmField val choreographer: Any?)
