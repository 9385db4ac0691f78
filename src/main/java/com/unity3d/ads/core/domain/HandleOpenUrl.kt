package com.unity3d.ads.core.domain

import android.content.Intent
import com.unity3d.ads.core.data.model.AdObject

/**
 * Interface for handling URL opening, for different type of ad object
 */
internal interface HandleOpenUrl {
    /**
     * Callers must pass a fallbackUrl; action defaults to ACTION_VIEW, extras to null,
     * launchExternal to false.
     */
    suspend operator fun invoke(
        adObject: AdObject,
        url: String,
        fallbackUrl: String,
        action: String = Intent.ACTION_VIEW,
        extras: Map<String, Any>? = null,
        launchExternal: Boolean = false,
    ): NativeCallbackResult
}
