// Material 3's bottom-sheet state under renamed names (not to be had here): whether it shows (c.b) and its anchored
// offset (f: b, the offset; b(target), the animation to a target, which ends at once here).
package a3

import kotlin.coroutines.Continuation

class c_2 {
    class Visibility {
        @JvmField val b: d1.m1_2<Any?> = d1.m1_2(false)
    }

    class Offset {
        @JvmField var b: Float = 0f

        fun b(target: Float, continuation: Continuation<*>): Any? {
            b = target
            return Unit
        }
    }

    @JvmField val c = Visibility()
    @JvmField val f = Offset()
}
