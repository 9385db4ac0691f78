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

/**
 * The purchases SDK's offline entitlements manager (renamed): whether offline customer info may be computed (f: not
 * here, no offline purchases are known), its cache (d), and the computation (c), which reports the cache's error.
 */
class e3_2(@JvmField val d: Any?) {
    fun f(): Boolean = false

    fun c(appUserId: String, onSuccess: Any?, onError: Any?) {}
}
