// Stand-in for the Unity Ads SDK's data-library manager (not served, not rebuilt): no data library is present here,
// so it has no common attributes to give.
package com.unity3d.ads.core.domain.coherence

open class CoherenceLibraryManager {
    open fun getCommonAttributes(trackingMode: Int): ByteArray? = null
}
