/*
 * Reports whether fast init is enabled, read from the "useFastInit" mediation trait; a missing
 * trait counts as false.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.configuration.MediationTraitsMetadataReader

internal class AndroidShouldUseFastInit(
    private val mediationTraitsMetadataReader: MediationTraitsMetadataReader,
) : ShouldUseFastInit {
    override fun invoke(): Boolean {
        return mediationTraitsMetadataReader.getBooleanTrait("useFastInit") ?: false
    }
}
