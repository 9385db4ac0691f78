// Compose animation's seek request (renamed; not to be had here): a step to a target state, which ends at once here.
package t0

import kotlin.coroutines.Continuation

class e_2 {
    fun a(target: s0.f_2, continuation: Continuation<*>): Any? = Unit
}
