// Stand-in for Media3's ConditionVariable (renamed; only an AAR): c opens it, waiters go on.
package p6

class h_2 {
    private var open = false

    @Synchronized
    fun c(): Boolean {
        if (open) return false
        open = true
        (this as Object).notifyAll()
        return true
    }

    @Synchronized
    fun block() {
        while (!open) (this as Object).wait()
    }
}
