// androidx.datastore's internals under renamed names (an AAR, not to be had here): a data's holder (b, the data),
// the corruption error, a store over data held in memory,
// the initializer of its migrations, an update message (its transform, acknowledgement, current state and context),
// the file's coordinator, whose write of a state ends at once here, and a store's clean-up step.
package o5

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** A data store's state (a is its version). */
abstract class a1_2(@JvmField val a: Int)

/** Data read (b), at a version (e), with the data's hash when read (c). */
class d_2(@JvmField val b: Any?, version: Int = 0) : a1_2(version) {
    @JvmField val c: Int = b?.hashCode() ?: 0

    fun e(): Int = a
}

/** The stored data can't be read (corrupt). */
class b_2(message: String?) : java.io.IOException(message)

/** A read that failed. */
class t0_2(@JvmField val error: Throwable?) : a1_2(-1) {
    val b: Throwable get() = error!!
}

/** The store is closed. */
class j0_2(@JvmField val error: Throwable?) : a1_2(Int.MAX_VALUE)

/** Not read yet (b). */
class b1_2 private constructor() : a1_2(-1) {
    companion object {
        @JvmField val b = b1_2()
    }
}

class k_2

class l0_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: CoroutineContext)

/** A data store, its data held in memory here: read (i), its state (g), a write giving the new version (j). */
class z_2<T>(private var data: T) {
    private var version = 0

    /** Its scope (c), its state and update flow (h), and its queue of updates (l: the consumer's scope b, the channel d, the counter e). */
    @JvmField val c: kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO)
    @JvmField val h = State()
    @JvmField val l = Queue(c)

    inner class State {
        @JvmField val b = kp.j1_2(null)

        fun x(): Any? = g()
    }

    class Queue(@JvmField val b: Any?) {
        @JvmField val d: Any? = kotlinx.coroutines.channels.Channel<Any?>(kotlinx.coroutines.channels.Channel.UNLIMITED)
        @JvmField val e: Any? = o.t2_2(null, 0)
    }

    suspend fun i(): T = data

    fun g(): d_2 = d_2(data, version)

    suspend fun j(newData: T, flag: Boolean): Int {
        data = newData
        return ++version
    }

    companion object {
        @JvmStatic
        fun c(coordinator: z_2<*>?, state: l0_2?, continuation: Continuation<*>): Any? = Unit

        /** The state read, for an update. */
        @JvmStatic
        suspend fun f(store: z_2<*>, flag: Boolean): d_2 = store.g()
    }
}

/** A data store's migration (DataMigration): whether it applies, its step, and its clean-up; the first two as compiled code calls them. */
interface e_2<T> {
    suspend fun cleanUp()

    fun shouldMigrate(currentData: Any?, continuation: kotlin.coroutines.Continuation<*>): Any?

    fun migrate(currentData: Any?, continuation: kotlin.coroutines.Continuation<*>): Any?
}

/** A directory's watcher, shared by the listeners (a) on its files (by canonical path in c, under the lock b). */
class s0_2(path: String) : android.os.FileObserver(java.io.File(path), CLOSE_WRITE or MOVED_TO) {
    @JvmField val a: MutableSet<Any?> = java.util.concurrent.CopyOnWriteArraySet()

    @Suppress("UNCHECKED_CAST")
    override fun onEvent(event: Int, path: String?) {
        for (listener in a) (listener as (Any?) -> Any?).invoke(path)
    }

    companion object {
        @JvmField val b = Any()
        @JvmField val c = HashMap<String, s0_2>()
    }
}

/** A merged suspend lambda of the data store (kind 0 reads its data, kind 2 its initial state; not in the sources). */
class n_2(@JvmField val store: Any?, completion: kotlin.coroutines.Continuation<*>?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = null
}

/** The data store's mapping of a state to its data (not in the sources). */
class o_2(@JvmField val store: Any?, completion: kotlin.coroutines.Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = value
}
