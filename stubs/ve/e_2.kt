// A renamed Kotlin helper: two coroutine context elements combined (the real library is in the build).
package ve

import kotlin.coroutines.CoroutineContext

object e_2 {
    @JvmStatic
    fun G(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}
