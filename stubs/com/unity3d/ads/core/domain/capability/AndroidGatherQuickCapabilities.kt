// Stand-in for the Unity Ads SDK's device-capability gathering (not served, not rebuilt): nothing is gathered.
package com.unity3d.ads.core.domain.capability

class AndroidGatherQuickCapabilities {
    companion object {
        fun a(self: AndroidGatherQuickCapabilities): Any = Unit
    }
}
