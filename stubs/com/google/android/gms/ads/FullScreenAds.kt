// Stand-in for the Google Mobile Ads SDK's request, banner view and full-screen ads (not served, not rebuilt): no ad
// service is here, so a load has no fill (error 3) and a banner keeps the request it was asked to load.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout

class AdRequest

/** A banner size: a named one, or INVALID. */
class AdSize private constructor(@JvmField val name: String) {
    companion object {
        @JvmField val BANNER = AdSize("BANNER")
        @JvmField val INVALID = AdSize("INVALID")

        @JvmStatic
        fun of(name: String?): AdSize? = if (name == null) null else if (name == "BANNER") BANNER else INVALID
    }
}

open class BaseAdView(context: Context) : FrameLayout(context) {
    @JvmField var lastRequest: AdRequest? = null
    @JvmField var adUnitId: String? = null
    private var adSize: AdSize? = null
    private var adListener: AdListener? = null

    fun setAdSize(size: AdSize) {
        adSize = size
    }

    fun setAdListener(listener: AdListener) {
        adListener = listener
    }

    /**
     * Only keeps the request and never calls the listener, where the SDK's view fetches an ad and
     * reports to it.
     */
    fun loadAd(request: AdRequest) {
        lastRequest = request
    }

    fun destroy() {
        lastRequest = null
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
