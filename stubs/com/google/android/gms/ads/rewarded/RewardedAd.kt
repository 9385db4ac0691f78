// Stand-in for the Google Mobile Ads SDK's rewarded ad (not served, not rebuilt): a load has no fill.
package com.google.android.gms.ads.rewarded

import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest

abstract class RewardedAdLoadCallback : AdLoadCallback<RewardedAd>()

class RewardedAd private constructor() {
    companion object {
        /**
         * Calls the callback at once and never loads an ad, where the SDK loads asynchronously.
         */
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedAdLoadCallback) = callback.noFill()
    }
}
