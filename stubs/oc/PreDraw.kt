// Stand-in for a renamed pre-draw listener and its state (not served): the listener's state and view, and the
// frame that ended it.
package oc

import android.view.View
import android.view.ViewTreeObserver

class c_2(@JvmField val c: Any?) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean = true
}

class f_2(@JvmField val h: View) {
    @JvmField var e = false
    @JvmField var j: Any? = null
}

class h_2(@JvmField val d: Boolean)
