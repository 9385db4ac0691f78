// Compose foundation's gesture, scroll and fling internals under renamed names (not to be had here): the fields and
// steps the code's merged coroutine bodies read. Nothing scrolls or flings here: the suspending steps end at once,
// and the lambdas do nothing.
package a0

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel

/** A mutator's owner: the values a mutation hands on. */
class r_2 {
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
}

/** A merged suspend lambda (kind selects the body): does nothing here. */
class u_2(@JvmField val a: Any?, @JvmField val b: Any?, completion: Continuation<*>?, @JvmField val kind: Int) : vo.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}

/** A scrollable's mouse-wheel input: its scrolling logic, density, event channel and running job. */
class e2_2 {
    @JvmField var b: Any? = null
    @JvmField var d: Any? = null
    @JvmField val g: Channel<Any?> = Channel(Channel.UNLIMITED)
    @JvmField var h: Any? = null

    companion object {
        /** Dispatches one wheel event: nothing scrolls here. */
        @JvmStatic
        fun l(input: e2_2, scrolling: m3_2?, event: y1_2?, threshold: Float, speed: Float, continuation: Continuation<*>): Any? = Unit
    }
}

/** The wheel scrolling's distances, in dp. */
object f2_2 {
    @JvmField val a: Float = 1f
    @JvmField val b: Float = 1f
}

/** A scrollable state: a scroll at a priority runs its block (nothing runs here). */
interface m3_2 {
    fun f(priority: Any?, block: Any?, continuation: Continuation<*>): Any?
}

class h2_2 {
    @JvmField var b: Any? = null
}

class i2_2(@JvmField val a: Int, completion: Continuation<*>?, @JvmField val kind: Int) : vo.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}

/** A fling's velocity (packed) and whether it is reversed. */
class g0_2(@JvmField val a: Long, @JvmField val b: Boolean)

class f3_2 {
    /** A fling target: b(velocity, flag) flings (nothing here). */
    interface Flinger {
        fun b(velocity: Long, flag: Boolean, continuation: Continuation<*>): Any?
    }

    lateinit var N: Flinger
}

interface m2_2 {
    fun d(continuation: Continuation<*>): Any?
}

object a4_2 {
    /** Detects the gestures of a pointer scope: none here. */
    @JvmStatic
    fun d(scope: Any?, handler: Any?, continuation: Continuation<*>): Any? = Unit
}

/** The long-press timeout, in milliseconds. */
object z3_2 {
    @JvmField val a: Long = 500L
}

class u3_2(
    @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Long,
    @JvmField val e: Any?, completion: Continuation<*>?,
) : vo.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}

/** A mouse-wheel event. */
class y1_2
