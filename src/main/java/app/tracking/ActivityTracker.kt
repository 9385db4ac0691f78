/*
 * Synchronized methods guard one list of weak references. Starting the same activity twice adds
 * two entries.
 */
package app.tracking

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * The activities that are started and not yet stopped, held weakly so that none is kept alive.
 */
object ActivityTracker {
    private val started = ArrayList<WeakReference<Activity>>()

    @JvmStatic
    @Synchronized
    fun activityStarted(activity: Activity) {
        started.add(WeakReference(activity))
    }

    /** Drops this activity and every reference that was already cleared. */
    @JvmStatic
    @Synchronized
    fun activityStopped(activity: Activity) {
        val filter = WeakActivityFilter(activity, 0)
        // WeakActivityFilter decides, reference by reference, which entries are removed.
        started.removeAll { filter.invoke(it) as Boolean }
    }
}
