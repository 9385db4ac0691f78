// Stand-in for the Unity Ads SDK's loaded-ad record (not served): the activity that showed it and the data of a
// WebView-less load, when there is one; its placement, opportunity, player and state; and the SDK's load and show
// configuration types and show listeners.
package com.unity3d.ads.core.data.model

import android.app.Activity
import com.unity3d.ads.ShowConfiguration
import com.unity3d.ads.UnityAds
import com.unity3d.ads.adplayer.AdPlayer
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class AdObject(
    var activity: WeakReference<Activity>? = null,
    val webViewLessLoadingRequiredData: Any? = null,
    val placementId: String = "",
    val opportunityId: ByteArray = ByteArray(16),
    val adPlayer: AdPlayer? = null,
    val state: Flow<AdObjectState> = MutableStateFlow(AdObjectState.LOADED),
) {
    var showConfiguration: ShowConfiguration? = null
    var playerServerId: String? = null
}

enum class AdObjectState { LOADED, EXPIRED }

enum class LoadAdType { REWARDED_OFFERS }

data class LoadConfigurationInternal(
    val placementId: String,
    val bidToken: String?,
    val opportunityId: String?,
    val adId: String?,
    val loadAdExtras: MutableMap<String, Any>,
    val adType: LoadAdType,
)

data class ShowConfigurationInternal(val playerId: String?, val showExtras: Map<String, Any>)

/** What a show reports back, by placement. */
interface Listeners {
    fun onStart(placementId: String)
    fun onClick(placementId: String)
    fun onLeftApplication(placementId: String)
    fun onRewarded(placementId: String)
    fun onComplete(placementId: String, state: UnityAds.UnityAdsShowCompletionState)
    fun onError(placementId: String, error: UnityAds.UnityAdsShowError, message: String)
}
