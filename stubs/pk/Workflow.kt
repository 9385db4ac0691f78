// Stand-in for the purchases SDK's workflow events (renamed; not served): a step started, a step completed, the
// workflow closed, each with its metadata and the fields the events code reads.
package pk

class Step(@JvmField val a: Any?, @JvmField val b: Any?)

sealed class q_2(private val meta: jl.Meta) : bk.i1_2 {
    fun b(): jl.Meta = meta

    override fun a(): Boolean = false
}

class p_2(
    meta: jl.Meta, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val e: Any?, @JvmField val f: Any?,
    @JvmField val g: Any?, @JvmField val h: Any?, @JvmField val i: Any?, @JvmField val j: Any?, @JvmField val k: Any?,
    @JvmField val l: Step?,
) : q_2(meta)

class m_2(
    meta: jl.Meta, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val e: Any?, @JvmField val f: Any?,
    @JvmField val g: Any?, @JvmField val h: Any?, @JvmField val i: Any?, @JvmField val j: Any?, @JvmField val k: Step?,
) : q_2(meta)

class c_2(
    meta: jl.Meta, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val e: Any?, @JvmField val f: Any?,
    @JvmField val g: Any?, @JvmField val h: Any?, @JvmField val i: Any?, @JvmField val j: Step?,
) : q_2(meta)
