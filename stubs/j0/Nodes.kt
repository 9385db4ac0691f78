// A Compose UI modifier node (renamed; not to be had here): the bring-into-view responder's node, its target (o: the
// request queue t, whether it is scrolling w, and the step P0 that starts one, which nothing lays out here), and its
// bounds provider (f_2: with no layout, no bounds).
package j0

class g_2 {
    class Target {
        @JvmField val t = app.coroutine.b_2()
        @JvmField var w = false

        fun P0(velocity: Long) {}
    }

    @JvmField val o = Target()
}

class f_2(@JvmField val a: g_2, @JvmField val b: Any?, @JvmField val c: Any?) : () -> Any? {
    override fun invoke(): Any? = null
}
