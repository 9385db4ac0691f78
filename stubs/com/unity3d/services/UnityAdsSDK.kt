// Stand-in for the Unity Ads SDK's entry point (not served, not rebuilt): no ad is ever shown, so a show fails as
// the SDK's own not-initialized error.
package com.unity3d.services

import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions
import com.unity3d.ads.core.data.model.Listeners

class UnityAdsSDK {
    fun show(placementId: String, showOptions: UnityAdsShowOptions, listener: Listeners) {
        listener.onError(placementId, UnityAds.UnityAdsShowError.NOT_INITIALIZED, "Unity Ads is not initialized")
    }
}
