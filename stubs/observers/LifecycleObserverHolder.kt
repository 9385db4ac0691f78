// Stand-in for a renamed lifecycle observer holder (not served): whether it was disposed and the lifecycle it watches.
package observers

class LifecycleObserverHolder {
    @JvmField var disposed = false
    @JvmField var lifecycle: Any? = null
}
