// Stand-in for the Google Mobile Ads SDK's request, banner view and full-screen ads (not served, not rebuilt): no ad
// service is here, so a load has no fill (error 3) and a banner keeps the request it was asked to load.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout

class AdRequest

open class BaseAdView(context: Context) : FrameLayout(context) {
    @JvmField var lastRequest: AdRequest? = null

    fun loadAd(request: AdRequest) {
        lastRequest = request
    }
}

class AdView(context: Context) : BaseAdView(context)

abstract class AdLoadCallback<T> {
    open fun onAdLoaded(ad: T) {}

    open fun onAdFailedToLoad(error: LoadAdError) {}

    internal fun noFill() {
        Handler(Looper.getMainLooper()).post { onAdFailedToLoad(LoadAdError(AdLoader.ERROR_CODE_NO_FILL, "No fill.")) }
    }
}
