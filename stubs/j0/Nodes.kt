// A Compose UI modifier node (renamed; not to be had here): the bring-into-view responder's node, its responder (o: app.coroutine.n_2), and its
// bounds provider (f_2: with no layout, no bounds).
package j0

class g_2 {
    @JvmField val o = app.coroutine.n_2()

    companion object {
        /** The child's bounds in this node's coordinates (none: nothing is laid out here). */
        @JvmStatic
        fun M0(node: g_2, child: Any?, bounds: Any?): androidx.compose.ui.geometry.Rect? = null
    }
}

class f_2(@JvmField val a: g_2, @JvmField val b: Any?, @JvmField val c: Any?) : () -> Any? {
    override fun invoke(): Any? = null
}
