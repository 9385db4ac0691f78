/*
 * Turns an activity into a Runnable whose run calls onPlatformBackPressed on the activity,
 * whatever kind holds.
 */
package activity

import androidx.activity.ComponentActivity

/**
 * An activity's action for a dispatcher: kind 1 is the platform's back, the fallback when no callback takes
 * the press.
 */
class ActivityAction(private val activity: ComponentActivity, private val kind: Int) : Runnable {
    override fun run() {
        activity.onPlatformBackPressed()
    }
}
