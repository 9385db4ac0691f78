// Stand-in for AppCompat's toolbar, action menu view and search view (an AAR, not served): the toolbar's menu view (a)
// with its item invoker (t), its menu host (G) with its providers (b) and item selection (a), its action menu view by
// its own name (mMenuView); the action menu view's presenter callback (u), item click listener (z) and presenter
// (mPresenter); the search view's text field with its pending soft-input request.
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
    @JvmField var mMenuView: ActionMenuView? = null

    /**
     * Lays out no children, unlike the library's Toolbar, which positions its navigation, title
     * and menu views.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}

class ActionMenuView(context: Context) : ViewGroup(context) {
    @JvmField var u: n.j_2? = null
    @JvmField var z: Any? = null
    @JvmField var mPresenter: compat.MenuPresenter? = null

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}

class SearchView(context: Context) : android.widget.LinearLayout(context) {
    class SearchAutoComplete(context: Context) : android.widget.AutoCompleteTextView(context) {
        @JvmField var mHasPendingShowSoftInputRequest = false
    }
}
