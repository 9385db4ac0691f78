// Stand-in for a renamed host of a foreground view (not served): its wake lock and content view.
package app.task2

import android.os.PowerManager
import android.view.View

class ForegroundHost(private val content: View) {
    @JvmField var wakeLock: PowerManager.WakeLock? = null

    fun contentView(): View = content
}
