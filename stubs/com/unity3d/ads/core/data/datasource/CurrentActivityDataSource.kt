// Stand-in for the Unity Ads SDK's current-activity source (not served): the activity in front, if it knows one.
package com.unity3d.ads.core.data.datasource

import android.app.Activity

fun interface CurrentActivityDataSource {
    fun getCurrentActivity(): Activity?
}
