// Stand-in for AppCompat's toolbar and action menu view (an AAR, not served): the toolbar's menu view (a) with its
// item invoker (t), its menu host (G) with its providers (b) and item selection (a); the action menu view's
// presenter callback (u) and item click listener (z).
package androidx.appcompat.widget

import android.content.Context
import android.view.MenuItem
import android.view.ViewGroup
import java.util.concurrent.CopyOnWriteArrayList

class Toolbar(context: Context) : ViewGroup(context) {
    class MenuView {
        @JvmField var t: ItemInvoker? = null
    }

    fun interface ItemInvoker {
        fun k(): Boolean
    }

    class MenuHost {
        @JvmField val b = CopyOnWriteArrayList<w4.p_2>()

        fun a(item: MenuItem): Boolean = false
    }

    @JvmField val a = MenuView()
    @JvmField val G = MenuHost()

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}

class ActionMenuView(context: Context) : ViewGroup(context) {
    @JvmField var u: n.j_2? = null
    @JvmField var z: Any? = null

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}
