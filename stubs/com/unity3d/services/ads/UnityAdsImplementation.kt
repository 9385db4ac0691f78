// Stand-in for the Unity Ads SDK's ad loader (not served, not rebuilt): no ad service, so every load fails.
package com.unity3d.services.ads

import com.unity3d.ads.UnityAdsError
import com.unity3d.ads.UnityAdsLoadOptions
import com.unity3d.ads.core.domain.InternalLoadListener
import gatewayprotocol.v1.ErrorOuterClass.PublicErrorCode

class UnityAdsImplementation private constructor() {
    fun load(placementId: String, options: UnityAdsLoadOptions, listener: InternalLoadListener) {
        listener.onAdLoadFail(UnityAdsError(PublicErrorCode.PUBLIC_ERROR_CODE_INIT_UNKNOWN.number, "Unity Ads is not initialized"))
    }

    companion object {
        private val instance = UnityAdsImplementation()

        @JvmStatic
        fun getInstance(): UnityAdsImplementation = instance
    }
}
