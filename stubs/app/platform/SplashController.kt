// Stand-in for androidx core-splashscreen's splash screen (renamed; an AAR, not served): installed on an activity,
// it keeps the activity's theme (no splash theme attributes here).
package app.platform

import android.app.Activity

open class SplashController(@JvmField val activity: Activity) {
    @JvmField var installed = false

    open fun install() {
        installed = true
    }
}
