// Compose foundation's mutation priority and mutate block (renamed; not to be had here): the block does nothing.
package y

import kotlin.coroutines.Continuation

enum class e1_2 { Default, UserInput, PreventUserInput }

class g1_2(
    @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?,
    completion: Continuation<*>?,
) : vo.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}
