// Stand-in for the Unity Ads SDK's privacy device-info source (not served): its warm-up.
package com.unity3d.ads.core.data.datasource

interface PrivacyDeviceInfoDataSource {
    suspend fun warmUp()
}
