// Stand-in for AppCompat's menu internals (renamed; an AAR, not served): a menu (l), an item (n_2), a cascading
// popup with its handler and open menus (f_2, e_2), and the menu callback (j_2).
package n

import android.os.Handler
import android.os.Looper
import android.view.MenuItem

class l

class n_2

class e_2(@JvmField val b: l)

class f_2 {
    @JvmField val f = Handler(Looper.getMainLooper())
    @JvmField val h = ArrayList<e_2>()
}

interface j_2 {
    fun t(menu: l)

    fun b(menu: l, item: MenuItem): Boolean
}
