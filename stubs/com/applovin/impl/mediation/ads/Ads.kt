// Stand-in for AppLovin MAX's ad-view and fullscreen-ad internals (renamed; not served, not rebuilt): their posted
// steps do nothing.
package com.applovin.impl.mediation.ads

class a_2 {
    class a_3
}

class MaxAdViewImpl {
    companion object {
        @JvmStatic fun l(self: MaxAdViewImpl?, state: a_2.a_3?, listener: com.applovin.impl.i_2?) {}
    }
}

class MaxFullscreenAdImpl {
    companion object {
        @JvmStatic fun r(self: MaxFullscreenAdImpl?, activity: android.app.Activity?, context: android.content.Context?, listener: com.applovin.impl.i_2?) {}
        @JvmStatic fun m(self: MaxFullscreenAdImpl?, name: String?, value: String?, activity: android.app.Activity?) {}
    }

    class b_2 {
        companion object {
            @JvmStatic fun b(self: b_2?, ad: com.applovin.impl.g3_2?, maxAd: com.applovin.mediation.MaxAd?) {}
            @JvmStatic fun a(self: b_2?, name: String?, error: com.applovin.mediation.MaxError?) {}
        }
    }
}
