// Stand-in for Compose UI's content capture manager and its events (renamed; Compose is not rebuilt): the manager of
// a view (a) with its captured node ids (k), the nodes now (d()), the pending events (d), their channel (h) and its
// steps; an event (e_2) of a node id at a time and of a type (f_2).
package v1

enum class f_2 {
    VIEW_DISAPPEAR,
}

class e_2(@JvmField val id: Any?, @JvmField val time: Long, @JvmField val type: f_2, @JvmField val structure: Any?)

abstract class d_2(@JvmField val a: u2.a0_2) {
    /** Node ids by a contains check. */
    fun interface Nodes {
        fun a(id: Any?): Boolean
    }

    @JvmField val k = t.a0_2<Any?>()
    @JvmField val d = ArrayList<e_2>()
    /** The channel the manager's events are signalled on (c sends). */
    fun interface Signal {
        fun c(value: Any?): Any?
    }

    abstract val h: Signal
    @JvmField var j = 0L
    @JvmField var l: Any? = null
    @JvmField var m = false

    abstract fun e(): Boolean

    abstract fun d(): Nodes

    abstract fun g(node: Any?, previous: Any?)

    abstract fun b(nodes: Nodes)

    abstract fun k()
}
