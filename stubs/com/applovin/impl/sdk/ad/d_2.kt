// Stand-in for a renamed merged class (AppLovin's ad, not served, not rebuilt; also the AdMob plugin's banner result
// callback): kind 1 answers the banner show call with whether a banner is shown.
package com.applovin.impl.sdk.ad

class d_2(@JvmField val target: Any? = null, @JvmField val kind: Int = 0) {
    fun accept(shown: Boolean) {
        val call = target as com.getcapacitor.b0_2
        if (shown) call.k() else call.i("Banner could not be shown", null, null, null)
    }
}
