// Stand-in for AppLovin's postback network internals (renamed; not served, not rebuilt): requests and a posted
// step that sends nothing.
package com.applovin.impl.sdk.network

class d_2

class e_2

class b_2 {
    companion object {
        @JvmStatic fun e(self: b_2?, request: d_2?, listener: com.applovin.sdk.AppLovinPostbackListener?) {}
    }
}
