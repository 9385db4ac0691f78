// Stand-in for the Pangle ad SDK's rewarded interaction listener and reward item (not served, not rebuilt).
package com.bytedance.sdk.openadsdk.api.reward

class PAGRewardItem

interface PAGRewardedAdInteractionListener {
    fun onAdShowed()
    fun onAdClicked()
    fun onAdDismissed()
    fun onUserEarnedReward(item: PAGRewardItem)
    fun onUserEarnedRewardFail(code: Int, msg: String)
}
