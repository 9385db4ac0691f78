// androidx.datastore's internals under renamed names (an AAR, not to be had here): a data's holder (b, the data),
// the initializer of its migrations, an update message (its transform, acknowledgement, current state and context),
// the file's coordinator, whose write of a state ends at once here, and a store's clean-up step.
package o5

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class d_2(@JvmField val b: Any?)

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
