// androidx.core's ActivityOptions helper under a renamed name (an AAR): options that let a pending intent start an
// activity from the background (API 34).
package com.ironsource

import android.app.ActivityOptions

object ei_2 {
    @JvmStatic
    fun w(options: ActivityOptions): ActivityOptions =
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
}
