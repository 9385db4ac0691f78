/*
 * Builds the serialized common attributes for a universal request. It returns null when the native
 * configuration's feature flag turns off data-library request attributes, or when the coherence
 * manager returns nothing.
 */
package com.unity3d.ads.core.domain

import com.google.protobuf.ByteString
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.coherence.CoherenceLibraryManager

internal class AndroidGetUniversalRequestCommonAttributes(
    private val sessionRepository: SessionRepository,
    private val coherenceLibraryManager: CoherenceLibraryManager,
) : GetUniversalRequestCommonAttributes {
    override fun invoke(allowTracking: Boolean): ByteString? {
        if (sessionRepository.getNativeConfiguration().getFeatureFlags().getEnableDataLibraryRequestAttributes().not()) return null
        // Passes 0 when tracking is allowed and 1 otherwise; a null from the manager also yields
        // null.
        return coherenceLibraryManager.getCommonAttributes(if (allowTracking) 0 else 1)?.let {
            ByteString.copyFrom(it)
        }
    }
}
