// Stand-in for Capacitor's SplashScreen system-bar step (npm sources only): kind 2 hides the status and navigation
// bars of the activity's window for immersive mode, kind 0 the status bar for full screen.
package splash

import android.app.Activity
import android.view.WindowInsets

class SplashUiTask(@JvmField val controller: SplashController, @JvmField val activity: Activity, @JvmField val kind: Int) : Runnable {
    override fun run() {
        val bars = if (kind == 2) WindowInsets.Type.systemBars() else WindowInsets.Type.statusBars()
        activity.window.insetsController?.hide(bars)
    }
}
