// Stand-in for androidx.fragment's fragment manager and its pieces (renamed; an AAR, not rebuilt): the manager keeps
// its result listeners (n) and the fragments its transactions added; a transaction (a_2) adds a fragment under a
// tag and commits it to its manager; a result listener's lifecycle holder (f1_2) and observer (a1_2); the logging
// check (j1_2.J).
package androidx.fragment.app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class k1_2 {
    @JvmField val n: MutableMap<String, Any?> = LinkedHashMap()
    @JvmField val added = LinkedHashMap<String?, Fragment>()
}

class a_2(private val manager: k1_2) {
    private val pending = ArrayList<Pair<String?, Fragment>>()

    /** Adds the fragment (to the container with the given id) under its tag. */
    fun f(containerId: Int, fragment: Fragment, tag: String?) {
        pending += tag to fragment
    }

    /** Commits: the manager holds the added fragments. */
    fun e(allowStateLoss: Boolean, now: Boolean): Int {
        // The fragments are added at once here, whatever allowStateLoss and now say, while
        // androidx runs a plain commit later and throws on one made after state is saved.
        pending.forEach { (tag, fragment) -> manager.added[tag] = fragment }
        pending.clear()
        return -1
    }
}

class a1_2(
    @JvmField val manager: k1_2,
    @JvmField val requestKey: String,
    @JvmField val listener: Any?,
    @JvmField val lifecycle: Lifecycle,
) : LifecycleEventObserver {
    /** A destroyed owner drops the key's listener. */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycle.removeObserver(this)
            manager.n.remove(requestKey)
        }
    }
}

class f1_2(@JvmField val a: Lifecycle, @JvmField val listener: Any?, @JvmField val c: LifecycleObserver)

object j1_2 {
    @JvmStatic
    fun J(level: Int): Boolean = android.util.Log.isLoggable("FragmentManager", level)
}
