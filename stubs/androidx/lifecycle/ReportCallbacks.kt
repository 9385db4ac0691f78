// Stand-ins for renamed androidx.lifecycle classes (lifecycle-runtime and -process, served only as AARs): h_2 is the
// empty ActivityLifecycleCallbacks base, p0_2 reports an activity's own callbacks as lifecycle events to the
// activity's LifecycleRegistry (p0_2.b injects it), r0_2.b is its shared instance, x0_2 a plain ViewModel.
package androidx.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

open class h_2 : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}

class p0_2 : h_2() {
    override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) = report(activity, Lifecycle.Event.ON_CREATE)
    override fun onActivityPostStarted(activity: Activity) = report(activity, Lifecycle.Event.ON_START)
    override fun onActivityPostResumed(activity: Activity) = report(activity, Lifecycle.Event.ON_RESUME)
    override fun onActivityPrePaused(activity: Activity) = report(activity, Lifecycle.Event.ON_PAUSE)
    override fun onActivityPreStopped(activity: Activity) = report(activity, Lifecycle.Event.ON_STOP)
    override fun onActivityPreDestroyed(activity: Activity) = report(activity, Lifecycle.Event.ON_DESTROY)

    private fun report(activity: Activity, event: Lifecycle.Event) {
        ((activity as? LifecycleOwner)?.lifecycle as? LifecycleRegistry)?.handleLifecycleEvent(event)
    }

    companion object {
        @JvmStatic
        fun b(activity: Activity) = activity.registerActivityLifecycleCallbacks(p0_2())
    }
}

class r0_2 {
    companion object {
        @JvmField
        val b = r0_2()
    }
}

class x0_2 : ViewModel()
