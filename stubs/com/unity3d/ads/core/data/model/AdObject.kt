// Stand-in for the Unity Ads SDK's loaded-ad record (not served): the activity that showed it and the data of a
// WebView-less load, when there is one.
package com.unity3d.ads.core.data.model

import android.app.Activity
import java.lang.ref.WeakReference

class AdObject(
    val activity: WeakReference<Activity>? = null,
    val webViewLessLoadingRequiredData: Any? = null,
)
