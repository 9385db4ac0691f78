// Stand-in for the Google Mobile Ads mediation callback of a rewarded ad (not served, not rebuilt).
package com.google.android.gms.ads.mediation

interface MediationRewardedAdCallback : MediationAdCallback {
    fun onUserEarnedReward()
}
