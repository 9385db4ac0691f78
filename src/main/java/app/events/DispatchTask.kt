/*
 * Runs one of many deferred operations, chosen by an integer kind and fed by four untyped argument
 * slots that are fixed at construction. Most kinds cast the slots and forward them to a static
 * method. The other kinds hold the full logic: writing a session's user id, custom keys and
 * rollout state; presenting a paywall fragment; invoking a plugin method; showing a splash view;
 * moving or reloading a banner; running a callable for a thread that waits on a latch; scheduling
 * a transport event; and loading interstitial or rewarded ads. Which slot holds which value
 * depends on both the kind and the constructor used. A slot holding the wrong type makes run()
 * throw ClassCastException.
 */
package app.events

import adrequest.AdRequestFactory
import ads.admob.AdConfig
import ads.AdLoader
import adsupport.AdEventNotifier
import adunits.AdUnitResolver
import banner.BannerAdHolder
import callbacks.ScheduleCallback
import concurrency.ResultCallable
import crashdata.SessionUserData
import decorators.EventDecoratingBackend
import interstitial.InterstitialAdLoader
import interstitial.InterstitialLoadCallback
import ioutil.IoUtils
import layout.GravityLayoutParams
import logging.AppLog
import paywall.bridge.ActiveCallbacks
import paywall.bridge.CallbackTask
import paywall.bridge.OfferPayload
import paywall.bridge.PaywallArgument
import paywall.bridge.PaywallCallbacks
import paywall.bridge.PaywallFragment
import paywall.bridge.PaywallRequest
import persistence.EventStore
import rewarded.RewardedAdLoader
import rewarded.RewardedLoadCallback
import scheduling.EventScheduler
import splash.ShowOptions
import splash.SplashAnimationListener
import splash.SplashController
import splash.SplashUiTask
import transport.TransportEvent
import transport.TransportTarget

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.fragment.app.Fragment
import androidx.fragment.app.a1_2
import androidx.fragment.app.f1_2
import androidx.fragment.app.j1_2
import androidx.fragment.app.k1_2

import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.g1_2
import com.applovin.impl.h2_2
import com.applovin.impl.i2_2
import com.applovin.impl.m0_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.r2_2
import com.applovin.impl.s1_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.x2
import com.applovin.sdk.AppLovinAd
import com.getcapacitor.b0_2
import com.getcapacitor.d0_2
import com.getcapacitor.e0_2
import com.getcapacitor.plugin.SystemBars
import com.getcapacitor.s_2
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.ump.FormError
import com.ironsource.Fe
import com.ironsource.Ja
import com.ironsource.S2
import com.ironsource.V0
import com.ironsource.ad_2
import com.ironsource.cb_2
import com.ironsource.m3_2
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.ze_2
import com.mbridge.msdk.config.component.load.LoadCpt
import com.mbridge.msdk.config.component.wei.WeiCpt
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView
import com.revenuecat.purchases.capacitor.ui.RevenueCatUIPlugin
import com.unity3d.mediation.rewarded.LevelPlayReward

import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.logging.Logger

import org.json.JSONObject

class DispatchTask : Runnable {
    /**
     * Selects the branch in run(). Values 0 to 27 have their own branch, and any other value,
     * negative or larger, takes the rewarded-ad branch at the end.
     */
    @JvmField
    val kind: Int

    /**
     * The slots are untyped and are cast per kind inside run(). Many forwarding branches pass them
     * in the order first, third, second, fourth, so a slot's name does not tell which parameter of
     * the target it fills.
     */
    @JvmField
    val firstArg: Any?

    @JvmField
    val secondArg: Any?

    @JvmField
    val thirdArg: Any?

    @JvmField
    val fourthArg: Any?

    constructor(kind: Int, thirdArg: String?, firstArg: Any?, secondArg: Any?, fourthArg: Any?) {
        // Here the kind comes first and the third slot must hold a String or null, because the
        // parameter is typed String?.
        this.kind = kind
        this.firstArg = firstArg
        this.thirdArg = thirdArg
        this.secondArg = secondArg
        this.fourthArg = fourthArg
    }

    /**
     * The second and third parameters are stored crosswise. For example, DispatchTask(a, b, c, d,
     * 24) leaves secondArg = c and thirdArg = b.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, fourthArg: Any?, kind: Int) {
        this.kind = kind
        this.firstArg = firstArg
        this.thirdArg = secondArg
        this.secondArg = thirdArg
        this.fourthArg = fourthArg
    }

    constructor(
        thirdArg: String?,
        firstArg: com.applovin.impl.sdk.l?,
        secondArg: ImageView?,
        fourthArg: Uri?,
    ) {
        // The kind is fixed to 13, which matches the ImageViewUtils.b branch. That branch reads
        // the slots in this same order.
        this.kind = 13
        this.thirdArg = thirdArg
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.fourthArg = fourthArg
    }

    override fun run() {
        when (this.kind) {
            0 -> {
                // Each of the three parts is written only when it has content. A null user id, an
                // empty key map or an empty rollout list skips that part.
                val userData = firstArg as SessionUserData
                val sessionId = thirdArg as String?
                val customKeys = secondArg as Map<*, *>
                val rollouts = fourthArg as List<*>
                val store = userData.metadataStore as SessionMetadataStore
                val userIdRef = userData.userId as AtomicMarkableReference<*>
                if (userIdRef.reference as String? != null) {
                    store.writeUserId(sessionId, userIdRef.reference as String?)
                }
                if (!customKeys.isEmpty()) {
                    store.writeKeys(sessionId, customKeys, false)
                }
                if (!rollouts.isEmpty()) {
                    // The rollout state goes to its own "rollouts-state" file for this session id.
                    val rolloutsFile = store.fileStore.getSessionFile(sessionId, "rollouts-state")
                    if (rollouts.isEmpty()) {
                        SessionMetadataStore.deleteWithMessage(
                            rolloutsFile,
                            "Rollout state is empty for session: $sessionId"
                        )
                    } else {
                        // The writer starts as null so that the finally block can still run when
                        // opening the FileOutputStream throws before any writer exists.
                        var writer: BufferedWriter? = null
                        try {
                            val serialized = SessionMetadataStore.serializeRollouts(rollouts)
                            writer = BufferedWriter(
                                OutputStreamWriter(FileOutputStream(rolloutsFile), SessionMetadataStore.CHARSET)
                            )
                            writer.write(serialized)
                            writer.flush()
                        } catch (e: Exception) {
                            // On any failure, including serialization, the rollout file is deleted
                            // so a partly written state is not left behind. The exception is
                            // logged and not rethrown.
                            Log.w("FirebaseCrashlytics", "Error serializing rollouts state.", e)
                            SessionMetadataStore.deleteFile(rolloutsFile)
                        } finally {
                            // This runs on both success and failure, and the writer may still be
                            // null at this point.
                            IoUtils.closeOrLog(writer, "Failed to close rollouts state file.")
                        }
                    }
                }
            }

            1 -> {
                // The slots hold the host activity, the result key, the request to show and a
                // request whose handler receives the error result.
                val activity = this.firstArg as AppCompatActivity
                val requestKey = this.thirdArg as String
                val request = this.secondArg as PaywallRequest
                val listener = request.paywallListener
                val pendingRequest = this.fourthArg as PaywallRequest
                val fragmentManager: k1_2 = activity.f()
                val resultListener = CallbackTask(request, activity, requestKey, 0)
                val lifecycle = activity.lifecycle
                // The result listener is skipped only for DESTROYED. An activity that is only
                // CREATED still gets the listener, even though the fragment below is added only
                // from STARTED onward.
                if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    val observer = a1_2(fragmentManager, requestKey, resultListener, lifecycle)
                    // put returns any entry already stored under this key. Its lifecycle observer
                    // is removed so that only the newest listener for a key stays observed.
                    val previousListener =
                        fragmentManager.n.put(requestKey, f1_2(lifecycle, resultListener, observer)) as f1_2?
                    if (previousListener != null) {
                        previousListener.a.removeObserver(previousListener.c)
                    }
                    if (j1_2.J(2)) {
                        Log.v(
                            "FragmentManager",
                            "Setting FragmentResultListener with key $requestKey lifecycleOwner $lifecycle and listener $resultListener"
                        )
                    }
                    lifecycle.addObserver(observer)
                }

                // Lifecycle states are ordered DESTROYED < INITIALIZED < CREATED < STARTED <
                // RESUMED, so only STARTED and RESUMED pass this check.
                if (activity.lifecycle.currentState.compareTo(Lifecycle.State.STARTED) >= 0) {
                    val purchaseSession = request.purchaseSession
                    if (listener != null || purchaseSession != null) {
                        // Listener and purchase session objects cannot travel in the Bundle, so
                        // they are kept in ActiveCallbacks under the request key. The flag at the
                        // end of the Bundle records whether such an entry was stored.
                        ActiveCallbacks.callbacks.put(requestKey, PaywallCallbacks(listener, purchaseSession))
                    }

                    val currentManager: k1_2 = activity.f()

                    val transaction = androidx.fragment.app.a_2(currentManager)

                    val requiredEntitlement = request.requiredEntitlementIdentifier
                    val showDismissButton = request.shouldDisplayDismissButton
                    val offering = request.offering
                    val customVariables = request.customVariables
                    val hasCallbacks = listener != null || purchaseSession != null

                    val fragment: Fragment = PaywallFragment()

                    val bundle = Bundle()
                    bundle.putString(PaywallArgument.REQUEST_KEY.key(), requestKey)
                    bundle.putString(PaywallArgument.REQUIRED_ENTITLEMENT_IDENTIFIER.key(), requiredEntitlement)
                    // This throws NullPointerException when shouldDisplayDismissButton is null,
                    // before any fragment is added.
                    val booleanValue: Boolean = showDismissButton!!
                    bundle.putBoolean(PaywallArgument.SHOULD_DISPLAY_DISMISS_BUTTON.key(), booleanValue)
                    // The offering identifier and context are added only for an OfferPayload. Any
                    // other offering, including null, leaves both keys absent.
                    if (offering is OfferPayload) {
                        val offeringKey = PaywallArgument.OFFERING_IDENTIFIER.key()
                        bundle.putString(offeringKey, offering.offeringIdentifier)
                        bundle.putParcelable(
                            PaywallArgument.PRESENTED_OFFERING_CONTEXT.key(),
                            offering.presentedOfferingContext
                        )
                    }
                    if (customVariables != null) {
                        // The map is copied into a HashMap so the Bundle receives a Serializable
                        // value whatever map type the request holds.
                        bundle.putSerializable(PaywallArgument.CUSTOM_VARIABLES.key(), HashMap(customVariables))
                    }
                    bundle.putBoolean(PaywallArgument.HAS_NON_SERIALIZABLE_ARGS.key(), hasCallbacks)

                    fragment.setArguments(bundle)
                    transaction.f(0, fragment, "revenuecat-paywall-fragment")

                    transaction.e(false, true)
                } else {
                    Log.w("Purchases", "Tried to present a paywall while the activity was paused or finished. Not presenting.")

                    // The error goes to the fourth slot's handler as the string "ERROR". Any
                    // result listener registered above stays registered.
                    pendingRequest.resultHandler.onPaywallResult("ERROR")
                }
            }

            // This and the branches up to kind 21 only cast and forward the slots. The nullable
            // casts let nulls through, but a slot holding another type throws ClassCastException.
            2 -> LevelPlayNativeAd.b(
                this.firstArg as LevelPlayNativeAd?,
                this.thirdArg as AdapterNativeAdData?,
                this.secondArg as AdapterNativeAdViewBinder?,
                this.fourthArg as AdInfo?
            )
            3 -> g1_2.c(
                this.firstArg as g1_2?,
                this.thirdArg as AppLovinNativeAdImpl?,
                this.secondArg as Activity?,
                this.fourthArg as Uri?
            )
            4 -> g1_2.d(
                this.firstArg as g1_2?,
                this.thirdArg as com.applovin.impl.adview.a_2?,
                this.secondArg as Activity?,
                this.fourthArg as Uri?
            )
            5 -> i2_2.a(
                this.firstArg as i2_2?,
                this.thirdArg as String?,
                this.secondArg as h2_2?,
                this.fourthArg as JSONObject?
            )
            // Unlike most forwarding branches, this one passes secondArg before thirdArg.
            6 -> com.applovin.impl.j_2.a(
                this.firstArg as com.applovin.impl.j_2?,
                this.secondArg as com.applovin.impl.j_2.b_2?,
                this.thirdArg as String?,
                this.fourthArg as String?
            )
            7 -> MaxFullscreenAdImpl.r(
                this.firstArg as MaxFullscreenAdImpl?,
                this.thirdArg as Activity?,
                this.secondArg as Context?,
                this.fourthArg as com.applovin.impl.i_2?
            )
            8 -> MaxFullscreenAdImpl.m(
                this.firstArg as MaxFullscreenAdImpl?,
                this.thirdArg as String?,
                this.secondArg as String?,
                this.fourthArg as Activity?
            )
            9 -> {
                val cmpFlow = this.firstArg as com.applovin.impl.privacy.cmp.a_2?
                val formError = this.thirdArg as FormError?
                com.applovin.impl.privacy.cmp.a_2.f(
                    this.secondArg as m0_2?,
                    this.fourthArg as com.applovin.impl.privacy.cmp.a_2.a_3?,
                    cmpFlow,
                    formError
                )
            }
            10 -> {
                val presenter = this.firstArg as r2_2?
                val group = this.thirdArg as ViewGroup?
                r2_2.c(
                    presenter,
                    this.secondArg as Activity?,
                    this.fourthArg as AppLovinFullscreenAdViewObserver?,
                    group
                )
            }
            11 -> s1_2.e(
                this.firstArg as s1_2?,
                this.thirdArg as String?,
                this.secondArg as String?,
                this.fourthArg as Throwable?
            )
            12 -> com.applovin.impl.sdk.d_2.b(
                this.firstArg as com.applovin.impl.sdk.d_2?,
                this.thirdArg as File?,
                this.secondArg as com.applovin.impl.sdk.d_2.c_2?,
                this.fourthArg as com.applovin.impl.sdk.d_2.a_2?
            )
            13 -> ImageViewUtils.b(
                this.thirdArg as String?,
                this.firstArg as com.applovin.impl.sdk.l?,
                this.secondArg as ImageView?,
                this.fourthArg as Uri?
            )
            14 -> x2.q(
                this.firstArg as AppLovinAdViewEventListener?,
                this.thirdArg as AppLovinAd?,
                this.secondArg as AppLovinAdView?,
                this.fourthArg as AppLovinAdViewDisplayErrorCode?
            )
            15 -> {
                val bridge = this.firstArg as com.getcapacitor.d_2
                val pluginHandle = this.secondArg as d0_2
                val methodName = this.thirdArg as String?
                val call = this.fourthArg as b0_2
                // After the method runs, the call is stored in bridge.w under call.c when call.f
                // is set. A later call with the same c replaces the stored one.
                try {
                    pluginHandle.a(call, methodName)
                    if (call.f) {
                        bridge.w.put(call.c, call)
                    }
                } catch (e: e0_2) {
                    AppLog.error("Unable to execute plugin method", e)
                } catch (e: s_2) {
                    AppLog.error("Unable to execute plugin method", e)
                } catch (e: Exception) {
                    AppLog.error("Serious error executing plugin", e)
                    throw RuntimeException(e)
                }
            }
            16 -> SystemBars.e(
                this.firstArg as SystemBars?,
                this.thirdArg as String?,
                this.secondArg as String?,
                this.fourthArg as b0_2?
            )
            17 -> Fe.g(
                this.firstArg as Fe?,
                this.thirdArg as Context?,
                this.secondArg as ze_2?,
                this.fourthArg as Fe.b?
            )
            18 -> Ja.c(
                this.firstArg as Ja?,
                this.thirdArg as S2?,
                this.secondArg as m3_2?,
                this.fourthArg as Long?
            )
            // The first slot is cast to ad_2 and passed to a static method of cb_2, with secondArg
            // ahead of thirdArg.
            19 -> cb_2.m(
                this.firstArg as ad_2?,
                this.secondArg as LevelPlayReward?,
                this.thirdArg as String?,
                this.fourthArg as V0.a_2?
            )
            20 -> LoadCpt.h(
                this.firstArg as LoadCpt?,
                this.thirdArg as String?,
                this.secondArg as com.mbridge.msdk.config.component.load.model.a_2?,
                this.fourthArg as com.mbridge.msdk.config.component.base.b_2?
            )
            21 -> WeiCpt.i(
                this.firstArg as WeiCpt?,
                this.thirdArg as com.mbridge.msdk.config.component.wei.model.a_2?,
                this.secondArg as ComponentWebView?,
                this.fourthArg as com.mbridge.msdk.config.component.base.b_2?
            )
            22 -> {
                // The listener slot may be null; the fade animation then runs without callbacks.
                val controller = this.firstArg as SplashController
                val activity = this.thirdArg as AppCompatActivity
                val options = this.secondArg as ShowOptions
                val listener = this.fourthArg as SplashAnimationListener?
                val settings = controller.settings
                // The fresh params copy only the flags from the activity window and are reused
                // later for the spinner.
                val params = WindowManager.LayoutParams()
                params.gravity = 17 // Gravity.CENTER
                params.flags = activity.window.attributes.flags
                params.format = -3 // PixelFormat.TRANSLUCENT
                // If adding the view fails, the branch returns before any fade, system-bar or
                // spinner work. The listener is never attached, so it gets no callbacks.
                try {
                    controller.windowManager.addView(controller.splashView, params)
                } catch (e: IllegalStateException) {
                    AppLog.warn("Could not add splash view")
                    return
                } catch (e: IllegalArgumentException) {
                    AppLog.warn("Could not add splash view")
                    return
                }
                // Immersive is checked first, so when both settings are on, only the immersive
                // handling runs.
                if (settings.immersive) {
                    // From API 30 onward the bar handling is handed to SplashUiTask on the UI
                    // thread, with mode 2 for immersive and mode 0 for fullscreen. Older versions
                    // set flags on the splash view directly.
                    if (Build.VERSION.SDK_INT >= 30) {
                        activity.runOnUiThread(SplashUiTask(controller, activity, 2))
                    } else {
                        // immersive sticky, fullscreen and hidden navigation
                        controller.splashView.setSystemUiVisibility(5894)
                    }
                } else if (settings.fullScreen) {
                    if (Build.VERSION.SDK_INT >= 30) {
                        activity.runOnUiThread(SplashUiTask(controller, activity, 0))
                    } else {
                        // SYSTEM_UI_FLAG_FULLSCREEN
                        controller.splashView.setSystemUiVisibility(4)
                    }
                }
                // The fade goes linearly from fully transparent to opaque over fadeInDuration
                // milliseconds, with the listener receiving the animator's callbacks.
                controller.splashView.setAlpha(0.0f)
                controller.splashView.animate().alpha(1.0f).setInterpolator(LinearInterpolator())
                    .setDuration(options.fadeInDuration.toLong()).setListener(listener).start()
                // 0 is View.VISIBLE.
                controller.splashView.setVisibility(0)
                val spinner: View? = controller.spinnerView
                if (spinner != null) {
                    // 4 is View.INVISIBLE. The spinner is still added below, but it becomes
                    // visible only when showSpinner is set.
                    spinner.setVisibility(4)
                    // WindowManager.addView throws IllegalStateException for a view that already
                    // has a parent, so an attached spinner is removed first.
                    if (controller.spinnerView.parent != null) {
                        controller.windowManager.removeView(controller.spinnerView)
                    }
                    // -2 is WRAP_CONTENT. The spinner gets its own centered window sized to its
                    // content, with the same flags and format as the splash view.
                    params.height = -2
                    params.width = -2
                    controller.windowManager.addView(controller.spinnerView, params)
                    if (settings.showSpinner) {
                        controller.spinnerView.setAlpha(0.0f)
                        controller.spinnerView.animate().alpha(1.0f).setInterpolator(LinearInterpolator())
                            .setDuration(options.fadeInDuration.toLong()).start()
                        controller.spinnerView.setVisibility(0)
                    }
                }
            }
            23 -> {
                // The slots hold the banner holder, the ad view captured when the task was queued,
                // the plugin call to resolve and the new configuration.
                val holder = this.firstArg as BannerAdHolder
                val adView: BaseAdView? = this.thirdArg as AdView?
                val call = this.secondArg as b0_2
                val config = this.fourthArg as AdConfig

                val position = config.position
                val margin = config.margin

                // If the holder now holds a different view or none, the call is rejected and
                // nothing is moved or loaded.
                if (adView !== holder.adView) {
                    call.i(
                        "Banner was removed or replaced before the update",
                        null,
                        null,
                        null
                    )
                } else {
                    try {
                        val previous = holder.lastConfig
                        // A new position or margin for the same ad only moves the banner;
                        // in every other case the ad is loaded again.
                        val onlyMoved = previous != null &&
                            (previous.margin != margin || !Objects.equals(previous.position, position)) &&
                            Objects.equals(previous.adId, config.adId) &&
                            previous.adSize == config.adSize &&
                            previous.adaptive == config.adaptive

                        val layoutParams = holder.container.getLayoutParams() as GravityLayoutParams
                        // Margin in dp converted to pixels and truncated. For example, 10 at
                        // density 2.75 gives 27.5, which becomes 27.
                        val marginPx =
                            (margin * (holder.contextProvider.get() as Context).getResources().getDisplayMetrics().density).toInt()

                        // 1 is CENTER_HORIZONTAL, 48 TOP, 80 BOTTOM and 17 CENTER, which already
                        // includes horizontal centering. Any string other than TOP_CENTER or
                        // CENTER is bottom-aligned.
                        layoutParams.gravity = 1 or when (position) {
                            "TOP_CENTER" -> 48
                            "CENTER" -> 17
                            else -> 80
                        }

                        // The indices follow setMargins: 0 left, 1 top, 2 right, 3 bottom. The
                        // margin goes only on the anchored edge, so CENTER, and any bottom-aligned
                        // string other than BOTTOM_CENTER, gets no margin.
                        holder.margins.set(2, 0)
                        holder.margins.set(0, 0)
                        holder.margins.set(1, if (position == "TOP_CENTER") marginPx else 0)
                        holder.margins.set(3, if (position == "BOTTOM_CENTER") marginPx else 0)

                        layoutParams.setMargins(
                            holder.margins.get(0),
                            holder.margins.get(1),
                            holder.margins.get(2),
                            holder.margins.get(3)
                        )
                        holder.container.setLayoutParams(layoutParams)
                        // Window insets are dispatched again so they apply to the changed layout.
                        holder.container.requestApplyInsets()

                        if (!onlyMoved) {
                            // adView equals holder.adView here. If both are null, !! throws and
                            // the catch below reports the error through the call.
                            adView!!.loadAd(AdRequestFactory.create(config))
                        }
                        // lastConfig is recorded only if the holder still holds this view, so the
                        // next update compares against the config actually applied to it.
                        if (adView === holder.adView) {
                            holder.lastConfig = config
                        }
                        // The call is resolved once the layout is set and any load has started.
                        // AdView.loadAd returns before the ad finishes loading.
                        call.k()
                    } catch (exception: Exception) {
                        // Any exception, such as a context provider failure or a wrong layout
                        // params type, is reported with its localized message.
                        call.i(exception.localizedMessage, null, exception, null)
                    }
                }
            }
            24 -> {
                // Only index 0 of the result and error arrays is used. The waiting thread reads
                // them after the latch opens.
                val results = this.firstArg as Array<Any?>
                val callable = this.thirdArg as ResultCallable
                val errors = this.secondArg as Array<Exception?>
                val latch = this.fourthArg as CountDownLatch

                try {
                    results[0] = callable.call()
                } catch (e: Exception) {
                    errors[0] = e
                } finally {
                    // The latch is counted down in finally, so the waiting thread is released even
                    // when the callable throws.
                    latch.countDown()
                }
            }
            25 -> {
                val loader = this.firstArg as InterstitialAdLoader
                val config = this.thirdArg as AdConfig
                val call = this.secondArg as b0_2?
                val notifier = this.fourthArg as AdEventNotifier?

                val request: AdRequest = AdRequestFactory.create(config)
                // The ad unit id is resolved with the context from contextProvider, while the load
                // itself uses loadContextProvider.
                val adUnitId = AdUnitResolver.resolve(
                    config,
                    request,
                    loader.adUnitSettings,
                    loader.contextProvider.get() as Context
                )
                val context = loader.loadContextProvider.get() as Context
                // Nothing in this branch catches exceptions, so a failure while building,
                // resolving or loading leaves run() instead of reaching the call. The call and
                // notifier may be null and are handed to the load callback as they are.
                InterstitialAd.load(context, adUnitId, request, InterstitialLoadCallback(call, notifier))
            }
            26 -> {
                val scheduler = this.firstArg as EventScheduler
                val target = this.thirdArg as TransportTarget
                val backendName = target.backendName
                val callback = this.secondArg as ScheduleCallback
                val event = this.fourthArg as TransportEvent?
                val logger: Logger = EventScheduler.LOGGER
                try {
                    // Backends are looked up by the target's backend name.
                    val backend = scheduler.backendRegistry.get(backendName)
                    if (backend == null) {
                        val message = "Transport backend '$backendName' is not registered"
                        logger.warning(message)
                        // An unknown backend is logged and reported to the callback as
                        // IllegalArgumentException, and no event is stored.
                        callback.onSchedule(IllegalArgumentException(message))
                    } else {
                        // A backend that is not an EventDecoratingBackend throws
                        // ClassCastException here, which the catch below reports to the callback.
                        val decoratedEvent = (backend as EventDecoratingBackend).decorate(event)
                        val guard = scheduler.guard
                        val task = CallbackTask(scheduler, target, decoratedEvent, 11)
                        (guard as EventStore).runCriticalSection(task)
                        callback.onSchedule(null)
                    }
                } catch (e: Exception) {
                    // Any exception is logged with its message only and passed to the callback;
                    // nothing is rethrown.
                    logger.warning("Error scheduling event " + e.message)
                    callback.onSchedule(e)
                }
            }
            // The plugin call slot is passed ahead of the two string slots.
            27 -> RevenueCatUIPlugin.e(
                firstArg as RevenueCatUIPlugin?,
                secondArg as b0_2?,
                thirdArg as String?,
                fourthArg as String?
            )
            else -> {
                // This branch handles every kind not matched above. Unlike the interstitial
                // branch, the call slot is cast to a non-null type here.
                val loader: AdLoader = this.firstArg as RewardedAdLoader
                val config = this.thirdArg as AdConfig
                val call = this.secondArg as b0_2
                val notifier = this.fourthArg as AdEventNotifier?

                val contextProvider = loader.contextProvider
                try {
                    val request: AdRequest = AdRequestFactory.create(config)
                    val adUnitId = AdUnitResolver.resolve(
                        config,
                        request,
                        loader.adUnitSettings,
                        contextProvider.get() as Context
                    )

                    RewardedAd.load(
                        contextProvider.get() as Context,
                        adUnitId,
                        request,
                        RewardedLoadCallback(call, notifier, config)
                    )
                } catch (e: Exception) {
                    // Failures while building, resolving or starting the load are reported through
                    // the call with the exception's localized message.
                    call.i(e.localizedMessage, null, e, null)
                }
            }
        }
    }
}
