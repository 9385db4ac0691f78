// androidx.datastore's internals under renamed names (an AAR, not to be had here): a data's holder (b, the data),
// the initializer of its migrations, an update message (its transform, acknowledgement, current state and context),
// the file's coordinator, whose write of a state ends at once here, and a store's clean-up step.
package o5

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** A data store's state (a is its version). */
abstract class a1_2(@JvmField val a: Int)

/** Data read (b), at a version. */
class d_2(@JvmField val b: Any?, version: Int = 0) : a1_2(version)

/** A read that failed. */
class t0_2(@JvmField val error: Throwable?) : a1_2(-1)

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

class z_2 {
    companion object {
        @JvmStatic
        fun c(coordinator: z_2?, state: l0_2?, continuation: Continuation<*>): Any? = Unit
    }
}

/** A data store's clean-up step. */
interface e_2<T> {
    suspend fun cleanUp()
}
