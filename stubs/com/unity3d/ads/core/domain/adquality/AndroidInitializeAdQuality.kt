// Stand-in for the Unity Ads SDK's ad-quality start (not served, not rebuilt): a failed start is only reported.
package com.unity3d.ads.core.domain.adquality

class AndroidInitializeAdQuality {
    companion object {
        fun a(error: Throwable): Any = Unit
    }
}
