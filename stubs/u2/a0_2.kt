// Stand-in for Compose UI's host view and its measure-and-layout step (renamed; Compose is not rebuilt): the
// layout delegate (d: t lays out), the semantics owner (a the root node), n checks semantics changes, I marks a
// pending check, t measures and lays out.
package u2

abstract class a0_2 {
    fun interface Layout {
        fun t(force: Boolean)
    }

    fun interface SemanticsOwner {
        fun a(): Any?
    }

    abstract val d: Layout
    abstract val semanticsOwner: SemanticsOwner
    @JvmField var I = false

    abstract fun n()

    abstract fun t(force: Boolean)
}

abstract class a_2 {
    abstract fun b()
}
