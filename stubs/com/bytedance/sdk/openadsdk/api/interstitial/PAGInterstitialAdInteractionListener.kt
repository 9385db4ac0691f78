// Stand-in for the Pangle ad SDK's interstitial interaction listener (not served, not rebuilt): what a shown
// interstitial reports.
package com.bytedance.sdk.openadsdk.api.interstitial

interface PAGInterstitialAdInteractionListener {
    fun onAdShowed()
    fun onAdClicked()
    fun onAdDismissed()
}
