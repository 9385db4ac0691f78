// Stand-in for a renamed merged runnable (not served): it runs what it holds when that is a step.
package runnables

class IndexedRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        (target as? () -> Any?)?.invoke()
    }
}
