// Compose foundation's tap detection under the names the code gives them (renamed; not to be had here): the press
// scope, a gesture's block with its callbacks, and the loop over gestures, which no pointer event reaches here (so
// it ends at once); and a launched item's step of a text field's channel, which has nothing to animate here.
package app.coroutine

import kotlin.coroutines.Continuation

class m2_2(@JvmField val pointerScope: Any?)

class t3_2(
    @JvmField val scope: Any?, @JvmField val pressScope: m2_2, @JvmField val onDoubleTap: Any?, @JvmField val onLongPress: Any?,
    @JvmField val onPress: Any?, @JvmField val onTap: Any?, completion: Continuation<*>?,
)

/**
 * Returns at once; Compose's awaitEachGesture repeats the block until its coroutine is cancelled.
 */
object a4_2 {
    /** awaitEachGesture */
    @JvmStatic
    fun d(pointerScope: Any?, block: t3_2, continuation: Continuation<*>): Any? = Unit
}

class ItemTask(
    @JvmField val value: Any?, @JvmField val animatable: w.c_2?, @JvmField val a: Any?, @JvmField val b: Any?,
    completion: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = Unit
}
