// Stand-in for the AppLovin SDK's internals (renamed; not served, not rebuilt): the steps the SDK posts to its
// threads, as statics. No SDK runs here, so each step does nothing.
package com.applovin.impl

import android.app.Activity
import android.view.View
import android.webkit.WebView
import java.util.concurrent.Executor

class w0_2
class h1_2
class h2_2
class g3_2
class i_2
class i5_2
class b_2

class h5_2 {
    class a_2
}

class a1_2 {
    companion object {
        @JvmStatic fun b(self: a1_2?, ad: w0_2?, activity: Activity?) {}
    }
}

class g1_2 {
    companion object {
        @JvmStatic fun c(self: g1_2?, ad: com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl?, activity: Activity?, uri: android.net.Uri?) {}
        @JvmStatic fun d(self: g1_2?, ad: com.applovin.impl.adview.a_2?, activity: Activity?, uri: android.net.Uri?) {}
        @JvmStatic fun b(self: g1_2?, item: h1_2?, listener: support.ResultListener?) {}
        @JvmStatic fun a(self: g1_2?, items: List<*>?, listener: support.ResultListener?) {}
    }
}

class i2_2 {
    companion object {
        @JvmStatic fun a(self: i2_2?, name: String?, item: h2_2?, json: org.json.JSONObject?) {}
        @JvmStatic fun b(self: i2_2?, item: h2_2?, items: List<*>?) {}
    }
}

class k4_2 {
    companion object {
        @JvmStatic fun f(self: k4_2?, view: View?, items: List<*>?) {}
        @JvmStatic fun a(self: k4_2?, name: String?, then: Runnable?) {}
    }
}

class q7_2 {
    companion object {
        @JvmStatic fun b(sdk: com.applovin.impl.sdk.l?, name: String?, ad: com.applovin.impl.sdk.ad.b_2?) {}
    }
}

class r8_2 {
    companion object {
        @JvmStatic fun e(self: r8_2?, request: com.applovin.impl.sdk.network.e_2?, listener: com.applovin.sdk.AppLovinPostbackListener?) {}
    }
}

class t8_2 {
    companion object {
        @JvmStatic fun d(webView: WebView?, script: String?, owner: x4_2?) {}
    }
}

class u5_2 {
    companion object {
        @JvmStatic fun e(self: u5_2?, item: i5_2?, state: h5_2.a_2?) {}
    }
}

class x2 {
    companion object {
        @JvmStatic fun q(listener: com.applovin.adview.AppLovinAdViewEventListener?, ad: com.applovin.sdk.AppLovinAd?, view: com.applovin.adview.AppLovinAdView?, code: com.applovin.adview.AppLovinAdViewDisplayErrorCode?) {}
        @JvmStatic fun I(listener: com.applovin.mediation.MaxAdReviewListener?, name: String?, ad: com.applovin.mediation.MaxAd?) {}
    }
}

class x4_2 {
    class b_2

    companion object {
        @JvmStatic fun e(self: x4_2?, executor: Executor?, state: b_2?) {}
    }
}

class y1_2 {
    companion object {
        @JvmStatic fun a(self: y1_2?, item: b_2?, owner: x4_2?) {}
    }
}

class m5_2

/** A merged comparator (kind 22: timed cues by start time). */
class m9_2(@JvmField val kind: Int) : Comparator<app.subtitle.TimedCue> {
    override fun compare(first: app.subtitle.TimedCue, second: app.subtitle.TimedCue): Int = first.startTimeUs.compareTo(second.startTimeUs)
}

/** A merged step (kind 4: the billing wrapper's reconnection check; no billing service here, nothing to do). */
class v9_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Long, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}

class m0_2

class j_2 {
    class b_2

    companion object {
        @JvmStatic fun a(self: j_2?, state: b_2?, name: String?, value: String?) {}
    }
}

class r2_2 {
    companion object {
        @JvmStatic fun c(self: r2_2?, activity: Activity?, observer: com.applovin.adview.AppLovinFullscreenAdViewObserver?, group: android.view.ViewGroup?) {}
    }
}

class s1_2 {
    companion object {
        @JvmStatic fun e(self: s1_2?, name: String?, value: String?, error: Throwable?) {}
    }
}

/** A merged runnable (kind 7: a Play Billing products query, which has no billing service here and reports nothing). */
class c9_2(
    @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val e: Any?,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {}
}
