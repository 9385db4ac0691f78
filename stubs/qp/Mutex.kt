// kotlinx.coroutines' Mutex under renamed names (the real library is in the build): a_2 the mutex, locked (f) with
// the caller's continuation; c_2 its implementation, unlocked by h; d_2.a the factory.
package qp

import coroutines.callSuspending
import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.Mutex

open class a_2 {
    @JvmField val mutex: Mutex = Mutex()

    fun f(continuation: Continuation<*>): Any? = callSuspending(continuation) { mutex.lock() }
}

class c_2 : a_2() {
    fun h(owner: Any?) = mutex.unlock(owner)
}

object d_2 {
    @JvmStatic
    fun a(): c_2 = c_2()
}
