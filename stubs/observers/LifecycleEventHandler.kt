// Stand-in for a renamed lifecycle observer (not served): its kind, handler and activity.
package observers

class LifecycleEventHandler(@JvmField val kind: Int, @JvmField val handler: Any?, @JvmField val activity: Any?) :
    androidx.lifecycle.LifecycleObserver
