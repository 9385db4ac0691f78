// A merged class of the image loader (Coil, renamed; not to be had here; kind selects the role): a painter's
// target, and a counter (b) of the messages a polling loop has left.
package o

import java.util.concurrent.atomic.AtomicInteger

/** AppCompat's menu item hover listener (renamed). */
interface d2_2 {
    fun l(menu: n.l, item: android.view.MenuItem)

    fun u(menu: n.l, item: n.n_2)
}

class t2_2(@JvmField val a: Any?, @JvmField val kind: Int) {
    @JvmField val b: Any? = AtomicInteger()
}
