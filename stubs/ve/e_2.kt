// A renamed merged helper: two coroutine context elements combined (the real library is in the build); q, Compose
// UI's position of a drag-and-drop event (none here: nothing is dragged); S, a plugin method's error.
package ve

import kotlin.coroutines.CoroutineContext

object e_2 {
    @JvmStatic
    fun G(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second

    @JvmStatic
    fun q(event: Any?): Long = 0L

    /** A paywall component interaction event (its component type, name, value, package and product): its fields. */
    @JvmStatic
    fun F(type: String, name: String, value: Any?, packageId: String?, productId: String?): Any =
        listOf(type, name, value, packageId, productId)

    /** A plugin method's error as the call is rejected with: the error itself. */
    @JvmStatic
    fun S(methodName: String?, error: Throwable?): Any? = error
}
