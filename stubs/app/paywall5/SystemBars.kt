// Stand-in for androidx.core's edge-to-edge helper and the window insets controllers by API level (renamed; only an
// AAR): drawing behind the system bars, and light status bars (dark icons) through the window's insets controller
// (API 30 and up) or the decor view's flag.
package app.paywall5

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsetsController

object EdgeToEdge {
    @JvmStatic
    fun configure(window: Window, decorFitsSystemWindows: Boolean) {
        // Below API 30 this stub leaves the window unchanged. androidx.core's WindowCompat instead
        // sets the decor view's layout flags there.
        if (Build.VERSION.SDK_INT >= 30) window.setDecorFitsSystemWindows(decorFitsSystemWindows)
    }
}

open class InsetsController(@JvmField val window: Window, @JvmField val controller: Any?, @JvmField val kind: Int) {
    open fun setLightStatusBars(light: Boolean) {
        val insets = if (Build.VERSION.SDK_INT >= 30) window.insetsController else null
        if (insets != null) {
            val flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            insets.setSystemBarsAppearance(if (light) flag else 0, flag)
            return
        }
        @Suppress("DEPRECATION")
        val view = window.decorView
        @Suppress("DEPRECATION")
        val flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        @Suppress("DEPRECATION")
        view.systemUiVisibility = if (light) view.systemUiVisibility or flag else view.systemUiVisibility and flag.inv()
    }
}

class InsetsController26(window: Window, controller: Any?, kind: Int) : InsetsController(window, controller, kind)

class InsetsController30(window: Window, controller: Any?, kind: Int) : InsetsController(window, controller, kind)

class InsetsController35(window: Window, controller: Any?, kind: Int) : InsetsController(window, controller, kind)
