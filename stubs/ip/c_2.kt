// A merged lambda of androidx.datastore's file watching (renamed; an AAR): kind 1 takes a listener off its
// directory's watcher, which stops once no listener is left.
package ip

class c_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : () -> Any? {
    override fun invoke(): Any? {
        synchronized(o5.s0_2.b) {
            val watcher = o5.s0_2.c[a as String] ?: return Unit
            watcher.a.remove(b)
            if (watcher.a.isEmpty()) {
                watcher.stopWatching()
                o5.s0_2.c.remove(a)
            }
        }
        return Unit
    }
}
