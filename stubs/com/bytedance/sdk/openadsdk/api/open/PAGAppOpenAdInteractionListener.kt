// Stand-in for the Pangle ad SDK's app-open interaction listener (not served, not rebuilt).
package com.bytedance.sdk.openadsdk.api.open

interface PAGAppOpenAdInteractionListener {
    fun onAdShowed()
    fun onAdClicked()
    fun onAdDismissed()
}
