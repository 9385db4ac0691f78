// Stand-in for AppCompat's platform action mode callback wrapper (renamed; an AAR): the platform callback, its
// context, the menus it wrapped, and the platform action mode of a support one (wrap).
package modes

import android.content.Context
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import actionmode.BaseActionMode

class CallbackWrapper(@JvmField val callback: Any?, @JvmField val context: Any?) {
    @JvmField val menus = collection.SimpleMap()

    /**
     * The returned mode ignores the support mode, giving null or doing nothing, where AppCompat's
     * wrapper forwards every call to it.
     */
    fun wrap(mode: BaseActionMode): ActionMode = object : ActionMode() {
        override fun setTitle(title: CharSequence?) {}
        override fun setTitle(resId: Int) {}
        override fun setSubtitle(subtitle: CharSequence?) {}
        override fun setSubtitle(resId: Int) {}
        override fun setCustomView(view: View?) {}
        override fun invalidate() {}
        override fun finish() {}
        override fun getMenu(): Menu? = null
        override fun getTitle(): CharSequence? = null
        override fun getSubtitle(): CharSequence? = null
        override fun getCustomView(): View? = null
        override fun getMenuInflater(): android.view.MenuInflater = android.view.MenuInflater(context as Context)
    }
}
