// Stand-ins for Compose UI's window holders (renamed; not served as a jar): u0_2 wraps a window's callback (each
// window's holder kept weakly in n) with the roots attached to it (d), their views (i) and dispatchers (e), the
// current value handed to a root (m) and the view attached last (h); r0_2 is the handle of a root's attachment; r_2
// a composition's view.
package app.snapshot

import android.content.Context
import android.view.View
import android.view.Window
import java.lang.ref.WeakReference
import java.util.WeakHashMap

class u0_2(callback: Window.Callback, @JvmField val touchSlop: Int, @JvmField val decorView: View) : Window.Callback by callback {
    @JvmField val d = LinkedHashSet<(Any?) -> Any?>()
    @JvmField val i = HashMap<(Any?) -> Any?, app.callbacks2.n_2>()
    @JvmField val e = HashMap<(Any?) -> Any?, (Any?, Any?) -> Any?>()
    @JvmField var m: Any? = null
    @JvmField var h: WeakReference<r_2>? = null

    companion object {
        @JvmField val n = WeakHashMap<Window, WeakReference<u0_2>>()
    }
}

/** The handle of a root attached to a window's holder: its detach takes the root off. */
class r0_2(@JvmField val holder: u0_2, @JvmField val root: (Any?) -> Any?, @JvmField val window: Window, @JvmField val kind: Int)

open class r_2(context: Context) : View(context)
