/*
 * Forwards activity start and stop to ActivityTracker; the other callbacks stay empty as
 * inherited.
 */
package app.tracking

import android.app.Activity

class ActivityLifecycleTracker : ActivityLifecycleDefaults {
    override fun onActivityStarted(activity: Activity) {
        ActivityTracker.activityStarted(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        ActivityTracker.activityStopped(activity)
    }
}
