// kotlinx.coroutines' CoroutineScope builder under a renamed name (the real library is in the build).
package app.coroutinescope

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object Scopes {
    @JvmStatic
    fun of(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
