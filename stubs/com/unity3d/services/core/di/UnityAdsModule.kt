// Stand-in for the Unity Ads SDK's dependency module (com.unity3d.services.core.di.UnityAdsModule; only an AAR, not
// rebuilt): the two stores it provides belong to the SDK, so asking for one fails.
package com.unity3d.services.core.di

import android.content.Context

object UnityAdsModule {
    @JvmStatic
    fun a(context: Context): Any = throw UnsupportedOperationException("the Unity Ads SDK is not here")

    @JvmStatic
    fun d(context: Context): Any = throw UnsupportedOperationException("the Unity Ads SDK is not here")

    @JvmStatic
    fun c(context: Context, name: String): Any = throw UnsupportedOperationException("the Unity Ads SDK is not here")
}
