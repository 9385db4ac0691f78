/*
 * Supplies empty bodies for every activity callback except onActivityStarted and
 * onActivityStopped, so implementers need override only those two.
 */
package app.tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle

interface ActivityLifecycleDefaults : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
