// Stand-in for the AppLovin SDK core internals (renamed; not served, not rebuilt): the SDK handle, ad service and
// helpers whose posted steps do nothing.
package com.applovin.impl.sdk

class l

class AppLovinError

class AppLovinAdServiceImpl {
    companion object {
        @JvmStatic fun f(self: AppLovinAdServiceImpl?, ad: com.applovin.sdk.AppLovinAd?, listener: com.applovin.sdk.AppLovinAdLoadListener?) {}
        @JvmStatic fun b(self: AppLovinAdServiceImpl?, error: AppLovinError?, listener: com.applovin.sdk.AppLovinAdLoadListener?) {}
    }
}

class d_2 {
    /** The SDK's state as a listener hears it. */
    class a_2

    class c_2

    interface b_2 {
        fun a(state: a_2)
    }

    companion object {
        @JvmStatic fun a(self: d_2?, ad: com.applovin.impl.sdk.ad.b_2?, state: b_2?) {}
        @JvmStatic fun b(self: d_2?, file: java.io.File?, request: c_2?, state: a_2?) {}
    }
}

class o_2 {
    companion object {
        @JvmStatic fun a(self: o_2?, time: Long?, value: Any?) {}
    }
}

class e_2 {
    companion object {
        @JvmStatic fun d(self: e_2?, state: d_2.a_2?) {}
    }
}
