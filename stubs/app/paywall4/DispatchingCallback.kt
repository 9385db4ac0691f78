// Stand-in for two of the paywall UI library's coroutine bodies (renamed; not served) that a paywall launches side by
// side with the same two values: no file shows what they do, so each ends at once.
package app.paywall4

import kotlinx.coroutines.CoroutineScope

class DispatchingCallback(
    @JvmField val first: Any,
    @JvmField val second: Any,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
