// Compose foundation's scrolling and bring-into-view pieces, and merged lambdas of the purchases SDK and DataStore,
// under the names the code gives them (renamed; not to be had here): the scrollable state (its in-progress flag,
// mutator mutex and scroll scope), the scope types and actions that a scroll runs, a fling's node and velocity, the
// cancellation of a queued bring-into-view request; with no layout here nothing is visible or scrolled, and the
// merged lambdas whose bodies no file shows end at once.
package app.coroutine

import kotlin.coroutines.Continuation

/** A scrollable's state: whether it scrolls (d), its mutator mutex (c) and scroll scope (b). */
class w_2(@JvmField val b: Any?) {
    /** A flag's state, set as compiled code sets it. */
    class Flag {
        @Volatile @JvmField var value = false

        fun setValue(value: Boolean) {
            this.value = value
        }
    }

    @JvmField val d = Flag()
    @JvmField val c: y.h1_2 = y.h1_2()
}

/** A scroll scope. */
interface o2_2

/** A drag scope: its handler's (a) drag callback (a) takes each delta. */
class q_2(@JvmField val a: Handler) {
    class Handler(@JvmField val a: (Any?) -> Any?)
}

/** A bring-into-view request queue's holder (b: the queued requests). */
class b_2 {
    @JvmField val b = e1.e_2()
}

/** A scroll request: its packed offset (a) and whether it scrolls backwards (b). */
class e0_2(@JvmField val a: Long, @JvmField val b: Boolean)

/** A merged scroll accumulator: the amount gathered since it was last delivered (e). */
class j4_2 {
    @JvmField var e = 0f
}

/** A scroll or drag action, given its scope and the caller's continuation. */
interface x0_2 : (Any?, Any?) -> Any?

/** A fling's node: its stop callback (M, given the scope, the velocity and the caller's continuation) and orientation (K). */
class e1_2(@JvmField val M: (Any?, Any?, Any?) -> Any?, @JvmField val K: j2_2)

/** A fling's velocity, packed (a). */
class g0_2(@JvmField val a: Long)

/** Compose's Velocity companion (its zero, a). */
object c1_2 {
    @JvmField val a: Long = 0L
}

/**
 * A merged lambda: kind 0 takes a cancelled bring-into-view request (b) out of its queue (a's b); kinds 1 and 2
 * wrap a drag or scroll scope (a) with its target (b).
 */
class a_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : (Any?) -> Unit {
    override fun invoke(cause: Any?) {
        if (kind == 0) (a as b_2).b.remove(b)
    }
}

/**
 * Compose foundation's ContentInViewNode (the bring-into-view responder of a scrollable): its queued requests (t),
 * whether it is scrolling (w), whether it keeps the focused child in view (u) and that child's bounds (s), its size
 * (v). With no viewport here, bounds count as in view, no scroll is needed and positions are unchanged.
 */
class n_2 {
    @JvmField val t = b_2()
    @JvmField var w = false
    @JvmField var u = false
    @JvmField var s: () -> Any? = { null }
    @JvmField var v = 0L

    fun P0(velocity: Long) {}

    /** Its coordinates' origin (none: nothing is laid out here). */
    fun N0(): Any? = null

    /** A position in another node's coordinates, given in its own: unchanged here. */
    fun Q0(source: Any?, origin: Any?, position: Long): Long = position

    companion object {
        @JvmStatic
        fun O0(target: Any?, bounds: Any?, a: Long, b: Long, defaults: Int): Boolean = true

        /** The scroll still needed to bring the tracked bounds into view (none here). */
        @JvmStatic
        fun M0(node: n_2, spec: e_2, size: Long): Float = 0f
    }
}

/** Compose foundation's BringIntoViewSpec: how far to scroll for a child's bounds (none here). */
interface e_2

/** Compose UI's IntSize companion: its zero (a). */
object o_2 {
    @JvmField val a = 0L
}

/** A merged suspend lambda of the purchases SDK and DataStore (kind 11 a blob's fetch, 26 a queue's consumer): ends at once. */
class p_2(@JvmField val a: Any?, @JvmField val b: Any?, completion: Continuation<*>?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    constructor(a: Any?, completion: Continuation<*>?, kind: Int) : this(a, null, completion, kind)

    override suspend fun invoke(scope: Any?): Any? = if (kind == 11) (a as gk.r_2).fetch(b as String?) else Unit
}
