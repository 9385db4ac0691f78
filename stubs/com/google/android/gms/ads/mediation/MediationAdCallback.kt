// Stand-in for the Google Mobile Ads mediation callback (not served, not rebuilt): what a mediated ad reports to
// the ad SDK.
package com.google.android.gms.ads.mediation

interface MediationAdCallback {
    fun onAdOpened()
    fun onAdClosed()
    fun reportAdClicked()
    fun reportAdImpression()
}
