/*
 * Packs up to three arguments and an integer selector into one Runnable, so the call they describe
 * is made whenever run is invoked. run picks a branch by kind, casts each slot to the type that
 * branch expects and passes the slots on, mostly in stored order, to a static helper or to a
 * method reached through obj0. Nothing is checked when the object is built, so a slot of the wrong
 * type only fails with ClassCastException once run executes.
 */
package app.callbacks

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.e_2
import androidx.fragment.app.g2_2
import androidx.fragment.app.q_2
import androidx.fragment.app.u1_2
import androidx.fragment.app.z1_2
import com.applovin.impl.a1_2
import com.applovin.impl.g1_2
import com.applovin.impl.g3_2
import com.applovin.impl.h1_2
import com.applovin.impl.h2_2
import com.applovin.impl.h5_2
import com.applovin.impl.i2_2
import com.applovin.impl.i5_2
import com.applovin.impl.i_2
import com.applovin.impl.k4_2
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.q7_2
import com.applovin.impl.r8_2
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.AppLovinError
import com.applovin.impl.sdk.d_2
import com.applovin.impl.sdk.l
import com.applovin.impl.sdk.o_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.t8_2
import com.applovin.impl.u5_2
import com.applovin.impl.w0_2
import com.applovin.impl.x2
import com.applovin.impl.x4_2
import com.applovin.impl.y1_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import com.applovin.mediation.MaxError
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinPostbackListener
import com.getcapacitor.cordova.MockCordovaWebViewImpl
import com.ironsource.Ha
import com.ironsource.I2
import com.ironsource.V9
import com.ironsource.se
import com.unity3d.ironsourceads.InitListener
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import java.util.concurrent.Executor
import support.ResultListener

/**
 * All fields are read-only, so one instance repeats the same call each time run is invoked, and
 * kind alone decides how obj0 to obj2 are read.
 */
class CallbackRunnable private constructor(
    /** 0=MockCordovaWebViewImpl,1=ViewGroup,2=g2_2 enter transition,3=a1_2.b,4=adview.a_2.n,5=g1_2.b,6=g1_2.a(list),7=i2_2.b,8=k4_2.f,9=k4_2.a,10=MaxAdViewImpl.l,11=MaxFullscreenAdImpl.b_2.b,12=MaxFullscreenAdImpl.b_2.a,13=q7_2.b,14=r8_2.e,15=AppLovinAdServiceImpl.f,16=AppLovinAdServiceImpl.b,17=d_2.a,18=network.b_2.e,19=o_2.a,20=ImageViewUtils.e,21=t8_2.d,22=u5_2.e,23=x2.I,24=x4_2.e,25=y1_2.a,26=com.getcapacitor.d_2,27=Ha.p,28=I2.L,else=V9.d */
    val kind: Int,
    val obj0: Any?,
    val obj1: Any?,
    val obj2: Any?
) : Runnable {

    /**
     * Argument order differs from the primary constructor: the three slots come first and kind
     * comes last, so CallbackRunnable(a, b, c, 9) stores kind 9, obj0 a, obj1 b and obj2 c.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(kind, first, second, third)

    override fun run() {
        // Any kind outside 0 to 28, negative values included, falls to the final branch, so an
        // unknown selector does not fail on dispatch but has its slots read as the V9.d argument
        // types.
        when (kind) {
            // Unlike most branches, the script is cast to a non-null String, so a null obj1 makes
            // the cast throw instead of reaching evaluateJavascript, while the callback may be
            // null.
            0 -> ((obj0 as MockCordovaWebViewImpl).h).evaluateJavascript(obj1 as String, obj2 as ValueCallback<String>?)
            // The view transition is ended on the ViewGroup first, and only then is obj2 passed
            // into c.a.c on itself.
            1 -> {
                (obj0 as ViewGroup).endViewTransition(obj1 as View?)
                (obj2 as e_2).c.a.c(obj2)
            }
            2 -> {
                val inComposite = obj0 as g2_2
                val outComposite = obj1 as g2_2
                val op = obj2 as q_2
                val inFragment = inComposite.c
                val outFragment = outComposite.c
                val isSeek = op.o
                val shared: z1_2? = u1_2.a
                if (isSeek) outFragment.getEnterTransitionCallback() else inFragment.getEnterTransitionCallback()
            }
            // From here on, most branches use nullable casts, so a null slot is handed on
            // unchanged and any null handling is left to the callee.
            3 -> a1_2.b(obj0 as a1_2?, obj1 as w0_2?, obj2 as Activity?)
            4 -> com.applovin.impl.adview.a_2.n(obj0 as com.applovin.impl.adview.a_2?, obj1 as String?, obj2 as String?)
            5 -> g1_2.b(obj0 as g1_2?, obj1 as h1_2?, obj2 as ResultListener?)
            6 -> g1_2.a(obj0 as g1_2?, obj1 as List<*>?, obj2 as ResultListener?)
            7 -> i2_2.b(obj0 as i2_2?, obj1 as h2_2?, obj2 as List<*>?)
            8 -> k4_2.f(obj0 as k4_2?, obj1 as View?, obj2 as List<*>?)
            9 -> k4_2.a(obj0 as k4_2?, obj1 as String?, obj2 as Runnable?)
            10 -> {
                val self = obj0 as MaxAdViewImpl?
                val state = obj1 as com.applovin.impl.mediation.ads.a_2.a_3?
                val listener = obj2 as i_2?
                MaxAdViewImpl.l(self, state, listener)
            }
            11 -> MaxFullscreenAdImpl.b_2.b(obj0 as MaxFullscreenAdImpl.b_2?, obj1 as g3_2?, obj2 as MaxAd?)
            12 -> MaxFullscreenAdImpl.b_2.a(obj0 as MaxFullscreenAdImpl.b_2?, obj1 as String?, obj2 as MaxError?)
            13 -> q7_2.b(obj0 as l?, obj1 as String?, obj2 as com.applovin.impl.sdk.ad.b_2?)
            14 -> r8_2.e(obj0 as r8_2?, obj1 as com.applovin.impl.sdk.network.e_2?, obj2 as AppLovinPostbackListener?)
            // Slots are not passed in stored order: obj2 goes in the middle, so slots (service,
            // listener, ad) become f(service, ad, listener).
            15 -> {
                val service = obj0 as AppLovinAdServiceImpl?
                val listener = obj1 as AppLovinAdLoadListener?
                AppLovinAdServiceImpl.f(service, obj2 as AppLovinAd?, listener)
            }
            16 -> AppLovinAdServiceImpl.b(obj0 as AppLovinAdServiceImpl?, obj1 as AppLovinError?, obj2 as AppLovinAdLoadListener?)
            17 -> d_2.a(obj0 as d_2?, obj1 as com.applovin.impl.sdk.ad.b_2?, obj2 as d_2.b_2?)
            18 -> com.applovin.impl.sdk.network.b_2.e(
                obj0 as com.applovin.impl.sdk.network.b_2?,
                obj1 as com.applovin.impl.sdk.network.d_2?,
                obj2 as AppLovinPostbackListener?
            )
            // obj2 is passed uncast, so a value of any type reaches o_2.a, while obj1 must be a
            // boxed Long or null.
            19 -> o_2.a(obj0 as o_2?, obj1 as Long?, obj2)
            20 -> ImageViewUtils.e(obj0 as l?, obj1 as Bitmap?, obj2 as ImageView?)
            21 -> t8_2.d(obj0 as WebView?, obj1 as String?, obj2 as x4_2?)
            22 -> u5_2.e(obj0 as u5_2?, obj1 as i5_2?, obj2 as h5_2.a_2?)
            23 -> x2.I(obj0 as MaxAdReviewListener?, obj1 as String?, obj2 as MaxAd?)
            24 -> x4_2.e(obj0 as x4_2?, obj1 as Executor?, obj2 as x4_2.b_2?)
            25 -> y1_2.a(obj0 as y1_2?, obj1 as com.applovin.impl.b_2?, obj2 as x4_2?)
            // Same shape as kind 0 but reached through field k of obj0, and again the script must
            // be non-null.
            26 -> (obj0 as com.getcapacitor.d_2).k.evaluateJavascript(obj1 as String, obj2 as ValueCallback<String>?)
            27 -> Ha.p(obj0 as LevelPlayAdInfo?, obj1 as LevelPlayAdError?, obj2 as Ha?)
            28 -> I2.L(obj0 as I2?, obj1 as android.view.View?, obj2 as FrameLayout.LayoutParams?)
            else -> V9.d(obj0 as se?, obj1 as InitListener?, obj2 as se?)
        }
    }
}
