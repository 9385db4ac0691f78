// Renamed kotlinx.coroutines helper (the real library is in the build): two coroutine context elements combined.
package app.context

import kotlin.coroutines.CoroutineContext

object ContextUtils {
    @JvmStatic
    fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}
