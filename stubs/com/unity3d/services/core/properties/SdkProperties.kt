// Stand-in for the Unity Ads SDK's SdkProperties (not served): the step that reports an initialization outcome to a
// listener. The SDK is not rebuilt here, so nothing is reported.
package com.unity3d.services.core.properties

import com.unity3d.ads.InitializationListener

object SdkProperties {
    @JvmStatic
    fun d(listener: InitializationListener?, code: Int, message: String?) {
    }
}
