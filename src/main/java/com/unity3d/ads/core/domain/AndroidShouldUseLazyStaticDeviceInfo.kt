/*
 * Reports whether static device info should be loaded lazily, read from the "lazyStaticDeviceInfo"
 * mediation trait; an absent trait is treated as false.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.configuration.MediationTraitsMetadataReader

internal class AndroidShouldUseLazyStaticDeviceInfo(
    private val mediationTraitsMetadataReader: MediationTraitsMetadataReader,
) : ShouldUseLazyStaticDeviceInfo {
    override fun invoke(): Boolean {
        return mediationTraitsMetadataReader.getBooleanTrait("lazyStaticDeviceInfo") ?: false
    }
}
