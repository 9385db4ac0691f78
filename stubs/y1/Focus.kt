// Stand-in for Compose UI's focus system (renamed; Compose is not rebuilt): a focus state (x_2, y_2: d, focused), a node told of
// focus changes (g_2), a focus target node with its state (a0_2: S0 refreshes it, R0 reads it), the focus owner
// with its root target (n_2: f the active target, c() clears focus) and the invalidation manager (i_2: the owner,
// the target and event nodes to update, whether an update is scheduled).
package y1

/** A focus state: whether it is focused (d). */
interface x_2 {
    fun d(): Boolean
}

/**
 * No Captured state here, unlike Compose's FocusStateImpl, where Captured also counts as focused.
 */
enum class y_2 : x_2 {
    Active,
    ActiveParent,
    Inactive;

    override fun d(): Boolean = this == Active
}

interface g_2 {
    fun t(state: y_2)
}

open class a0_2 : t1.q_2() {
    @JvmField var state = y_2.Inactive

    open fun S0() {}

    fun R0(): y_2 = state

    companion object {
        /** Refreshes the target's state. */
        @JvmStatic
        fun U0(target: a0_2) = target.S0()
    }
}

class n_2 {
    @JvmField val c = a0_2()
    @JvmField var active: a0_2? = null

    fun f(): a0_2? = active

    fun c() {
        active = null
        c.state = y_2.Inactive
    }
}

class i_2(@JvmField val a: n_2) {
    @JvmField val c = t.a0_2<a0_2>()
    @JvmField val d = t.a0_2<Any?>()
    @JvmField var e = false
}
