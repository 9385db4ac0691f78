// Stand-in for androidx core-splashscreen's API 31 splash screen (renamed; an AAR, not served): the platform's own
// splash screen, installed as the older one is.
package app.task2

import android.app.Activity
import app.platform.SplashController

class ModernSplashController(activity: Activity) : SplashController(activity)
