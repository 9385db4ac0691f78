// Stand-in for the Pangle mediation adapter of Google Mobile Ads (not served, not rebuilt): its log tag.
package com.google.ads.mediation.pangle

object PangleMediationAdapter {
    const val TAG = "PangleMediationAdapter"
}
