/*
 * Adapts one object to many callback, provider and factory interfaces by keeping a single `target`
 * and casting it to whatever type each method needs. Each constructor fixes `kind` and builds or
 * stores the target, so only methods whose cast matches that target can be called; any other
 * throws ClassCastException. Only `provide` and the `Int` constructor branch on `kind`, and every
 * other method works from the target alone. Helpers such as `joinNonEmpty` and `getRoleFlagsLabel`
 * share that target, so all the track-label methods need a `Resources` target.
 */
package app.delegates

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.view.View
import android.view.autofill.AutofillManager
import android.webkit.JsResult

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.google.android.gms.ads.mediation.MediationAdCallback
import com.google.android.gms.common.api.internal.t_2
import com.google.android.gms.common.internal.j0_2
import com.google.android.gms.common.internal.w_2
import com.google.android.gms.internal.base.zaa
import com.google.android.gms.internal.base.zac
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.auth.FirebaseAuth
import com.jernung.writeit.kor.R

import java.io.IOException
import java.io.StringWriter
import java.lang.ref.WeakReference
import java.nio.channels.FileChannel
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.Executor

import app.ads.support.AdHolder
import app.analytics.EventListener
import app.task2.FieldName
import app.velocity.AxisVelocityTracker
import app.cache.CacheLoader
import app.cache.result.CacheResult
import app.cache.store.Entry
import app.cache.store.EntryKey
import app.cache.store.EntryStore
import app.capture.CachedCapture
import app.capture.CachedCaptureHolder
import app.checks.Checks
import app.config.ContextHolder
import app.context.ContextUtils
import app.dispatch.CustomerInfo
import app.dispatch.PurchasesError
import app.dispatch.ResultForwarder
import app.encoding.Configuration
import app.encoding.Serializer
import app.executors.Account
import app.factory.Factory
import app.fling.FlingCalculator
import app.inject.Supplier
import app.interaction.InteractionManager
import app.jobs.JobHandle
import app.jobs.ParentJob
import app.jobs.ScopeFactory
import app.listeners.ErrorListener
import app.measurement.MeasurementApp
import app.media.LanguageTrack
import app.pages.PageCallback
import app.platform.SplashController
import app.provider.ValueProvider
import app.remote.AuthRequest
import app.remote.Result
import app.render.FrameListener
import app.render.Options
import app.scheduling.BackgroundDispatcher
import app.scope.ContextScope
import scroll.fling.FlingDefaults
import app.service.ServiceClient
import app.service.ServiceProxy
import app.storage.StorageClient
import app.task2.ModernSplashController
import app.tasks.TaskHandler
import app.ui.BridgeHolder
import androidx.compose.ui.unit.Density
import app.units.Velocity
import app.vectors.VelocityPacking
import app.velocity.VelocityTracker
import app.webview.ConfigHolder
import app.webview.StartUpConfigSource

import org.chromium.support_lib_boundary.WebViewStartUpConfigBoundaryInterface

import paywall.util.FrameListenerHolder

open class DelegatingHandler : ErrorListener, PAGInterstitialAdInteractionListener,
    ValueProvider,
    t_2,
    org.chromium.net.c_2,
    StartUpConfigSource,
    WebViewStartUpConfigBoundaryInterface,
    PageCallback,
    Continuation<Any?, Any?>,
    Factory,
    BridgeHolder,
    TaskHandler
{
    // Fixed for each instance by its constructor; only `provide` and the `Int` constructor read it
    // to choose behaviour.
    val kind: Int
    // Several constructors assign this only after other setup, and its runtime type decides which
    // methods can run without a cast failure.
    @JvmField var target: Any? = null

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun onPageChanged(p0: Int) {}

    // `p0` must be a ServiceClient whose service is a ServiceProxy, and `p1` a
    // TaskCompletionSource. The target is written into a parcel taken from the service, and the
    // parcel is passed to `zad` with code 1. The source is completed with null only after that
    // call returns.
    override fun accept(p0: Any?, p1: Any?) {
        run {
            val error = (p1 as TaskCompletionSource<Any?>)
            val service: zaa = (p0 as ServiceClient).getService() as ServiceProxy
            val serviceificationMarker = (target as w_2)
            val parcel: Parcel = service.zaa()
            zac.zab(parcel, serviceificationMarker)
            service.zad(1, parcel)
            error.setResult(null)
        }
    }

    override fun onScaleChanged(p0: Int, p1: Float) {}

    @Throws(IOException::class)
    override fun c(): FileChannel? {
        val ast = (target as ParcelFileDescriptor)
        // statSize reports -1 for a descriptor that is not a regular file, such as a pipe or
        // socket.
        val length = ast.statSize
        if (length != -1L) {
            // The auto-close stream owns the descriptor, so closing the returned channel closes
            // the stream and with it the descriptor.
            return ParcelFileDescriptor.AutoCloseInputStream(ast).channel
        } else {
            run {
                // The descriptor is closed before throwing, because the caller never gets it back
                // to close.
                ast.close()
                throw IllegalArgumentException("Not a file: $ast")
            }
        }
    }

    override fun onStateChanged(p0: Int) {}

    override fun onError(e: PurchasesError) {
        // A null target makes this a no-op; otherwise the error goes only to the primary callback.
        val activity = target as ResultForwarder?
        if (activity != null) {
            activity.primaryCallback.invoke(e)
        }
    }

    // Builds a label from the language's display name plus any role names, falling back to the
    // track's own label. Example: language "en" with roleFlags 8 and an English display locale
    // gives "English" joined with the commentary string through `exo_item_list`. An empty or "und"
    // language with no role bits returns `label`, or "" when that is empty too.
    fun getDisplayLabel(format: LanguageTrack): String? {
        val language = format.language
        val label = format.label
        var languageLabel: String
        // Undetermined ("und") and empty languages contribute no language part.
        if (!TextUtils.isEmpty(language) && "und" != language) {
            val locale = Locale.forLanguageTag(language)
            val displayLocale = Locale.getDefault(Locale.Category.DISPLAY)
            languageLabel = locale.getDisplayName(displayLocale)
            if (!TextUtils.isEmpty(languageLabel)) {
                try {
                    // Capitalize the first code point only
                    val firstEnd = languageLabel.offsetByCodePoints(0, 1)
                    // Upper-casing uses the display locale, so "français" shown in French becomes
                    // "Français"; on an out-of-bounds offset the name is kept uncapitalized.
                    languageLabel = languageLabel.substring(0, firstEnd).uppercase(displayLocale) +
                            languageLabel.substring(firstEnd)
                } catch (e: IndexOutOfBoundsException) {
                }
            } else {
                languageLabel = ""
            }
        } else {
            languageLabel = ""
        }
        val trackName = joinNonEmpty(languageLabel, getRoleFlagsLabel(format))
        // The joined name wins over `label`, which is used only when neither the language nor the
        // roles produced any text.
        return if (TextUtils.isEmpty(trackName)) if (TextUtils.isEmpty(label)) "" else label else trackName
    }

    // Needs a Resources target. Role strings are appended in a fixed order: alternate (bit 2),
    // supplementary (4), commentary (8), then closed captions when any bit of mask 1088 is set.
    // Example: roleFlags 6 yields alternate and supplementary joined through `exo_item_list`, and
    // roleFlags 0 yields "".
    fun getRoleFlagsLabel(format: LanguageTrack): String? {
        val res = (target as Resources)
        var trackName: String
        val roleFlags = format.roleFlags
        trackName = if (roleFlags and 2 != 0) {
            res.getString(R.string.exo_track_role_alternate)
        } else {
            ""
        }
        trackName = if (roleFlags and 4 != 0) {
            joinNonEmpty(trackName, res.getString(R.string.exo_track_role_supplementary))
        } else {
            trackName
        }
        trackName = if (roleFlags and 8 != 0) {
            joinNonEmpty(trackName, res.getString(R.string.exo_track_role_commentary))
        } else {
            trackName
        }
        return if (roleFlags and 1088 != 0) {
            joinNonEmpty(trackName, res.getString(R.string.exo_track_role_closed_captions))
        } else {
            trackName
        }
    }

    override fun get(): Any? {
        // Each call asks the supplier again and wraps its value, which must be a CachedCapture, in
        // a new holder.
        return CachedCaptureHolder((target as Supplier<*>).get() as CachedCapture)
    }

    override fun getBackgroundExecutor(): Executor? {
        // Both start-up config getters and `shouldRunUiThreadStartUpTasks` read the same
        // ConfigHolder target.
        return (target as ConfigHolder).backgroundExecutor
    }

    override fun getProfileNamesToLoad(): Set<String?>? {
        return (target as ConfigHolder).profileNamesToLoad
    }

    // `maximumVelocity` packs an x limit and a y limit into one Long, read with Velocity.getX and
    // getY. Both must be greater than zero, and the negated comparison also rejects NaN, since NaN
    // > 0 is false. Each axis tracker computes its velocity under its own limit, and
    // VelocityPacking packs the two results back into one Long.
    fun calculateVelocity(maximumVelocity: Long): Long {
        val tracker = target as VelocityTracker
        if (!(Velocity.getX(maximumVelocity) > 0.0f) || !(Velocity.getY(maximumVelocity) > 0.0f)) {
            Checks.fail(
                "maximumVelocity should be a positive value. You specified=" + Velocity.format(maximumVelocity)
            )
        }
        return VelocityPacking.pack(
            (tracker.xTracker as AxisVelocityTracker).calculateVelocity(Velocity.getX(maximumVelocity)),
            (tracker.yTracker as AxisVelocityTracker).calculateVelocity(Velocity.getY(maximumVelocity))
        )
    }

    override fun onItem(customerInfo: CustomerInfo) {
        // Uses the same null-tolerant forwarding as `onError`, but sends to the customer-info
        // callback.
        val forwarder = target as ResultForwarder?
        if (forwarder != null) {
            forwarder.customerInfoCallback.invoke(customerInfo)
        }
    }

    // Returns a CacheResult for the loader's key, or null when the store holds no entry for it.
    fun loadEntry(): CacheResult? {
        val loader = target as CacheLoader
        val store = loader.store as EntryStore
        // Locking the store makes `prepare(true)` and the lookup a single step for any other code
        // that also synchronizes on this store.
        val entry: Entry? = synchronized(store) {
            loader.prepare(true)
            store.find((loader.key as EntryKey).value)
        }
        if (entry != null) {
            return CacheResult(entry)
        }
        return null
    }

    // Encoders and null handling come from the Configuration target. An IOException is swallowed,
    // so the result is whatever had reached the writer, which may be an empty string.
    fun serializeToString(`object`: Any?): String {
        val builder = StringWriter()
        try {
            val serializer: Serializer
            serializer = (target as Configuration).let {
                Serializer(builder, it.objectEncoders, it.valueEncoders, it.fallbackEncoder, it.ignoreNullValues)
            }
            serializer.add(`object`)
            serializer.close()
            serializer.writer.flush()
        } catch (e: IOException) {
            // ignore
        }
        return builder.toString()
    }

    fun completeJsDialog(url: String, isConfirm: Boolean) {
        val jsResult = (target as JsResult)
        // Confirm and cancel exclude each other; the early return stops a confirmed dialog from
        // also being cancelled.
        if (isConfirm) {
            jsResult.confirm()
            return
        }
        jsResult.cancel()
    }

    // Joins the non-empty items with the `exo_item_list` format from the Resources target. Empty
    // items are skipped, and every item must be non-null. Example: ("A", "", "B") first gives "A",
    // then format(list="A", item="B"). With no non-empty items the result is "".
    fun joinNonEmpty(vararg items: String?): String {
        var itemList = ""
        for (item in items) {
            if (item!!.isNotEmpty()) {
                itemList = if (TextUtils.isEmpty(itemList)) {
                    item
                } else {
                    val activity = target as Resources
                    activity.getString(
                        R.string.exo_item_list,
                        itemList,
                        item
                    )
                }
            }
        }
        return itemList
    }

    fun notifyVisibilityChanged(p0: View?, p1: Int, p2: Boolean) {
        // Does nothing below API 27; on newer versions `p0` must be non-null.
        if (Build.VERSION.SDK_INT >= 27) {
            val afManager = (target as AutofillManager)
            afManager.notifyViewVisibilityChanged(p0!!, p1, p2)
        }
    }

    // Drops the first weak reference that points at this exact activity, then detaches the shared
    // frame listener from its window. `activity` must be non-null.
    fun unregisterFrameListener(activity: Activity?) {
        val entry = (target as FrameListenerHolder)
        val refs = entry.activityRefs as ArrayList<WeakReference<Activity>>
        for (listenerRef in refs) {
            if (listenerRef.get() === activity) {
                refs.remove(listenerRef)
                // Breaking right after the removal stops iteration over a list that has just been
                // modified, which would otherwise throw ConcurrentModificationException.
                break
            }
        }
        activity!!.window.removeOnFrameMetricsAvailableListener(entry.frameListener as FrameListener)
    }

    override fun onAdClicked() {
        // A missing callback makes clicks, and dismissals below, no-ops.
        val e: MediationAdCallback? = (target as AdHolder).callback
        e?.reportAdClicked()
    }

    override fun onAdDismissed() {
        val e: MediationAdCallback? = (target as AdHolder).callback
        e?.onAdClosed()
    }

    override fun onAdShowed() {
        val adHolder = (target as AdHolder)
        // Without a callback nothing is reported; with one, the opening is reported before the
        // impression.
        val e: MediationAdCallback = adHolder.callback ?: return
        e.onAdOpened()
        adHolder.callback!!.reportAdImpression()
    }

    override fun shouldRunUiThreadStartUpTasks(): Boolean {
        // The cast only checks the target's type; the answer is always true.
        target as ConfigHolder
        return true
    }

    // `p0` must have succeeded, since Task.getResult throws otherwise. The FirebaseAuth instance
    // is resolved for the app named by the FieldName target, and the Result's token is passed to
    // `j0_2.h` and `j0_2.e` before use. When `auth.i` is non-null it becomes the tenantId of a new
    // AuthRequest; otherwise the request is null. The value returned by `auth.e.zza` is the
    // continuation's result.
    override fun then(p0: Task<Any?>): Any? {
        return run {
            val request2 = p0.result as Result
            val auth = FirebaseAuth.getInstance(Account.forName((target as FieldName).appName))
            val profile = request2.token
            j0_2.h(profile)
            j0_2.e(profile)
            val firebaseUser = auth.i
            val request: AuthRequest?
            request = firebaseUser?.let {
                AuthRequest(Options()).apply {
                    tenantId = it
                }
            }
            auth.e.zza(auth.a, request, profile)
        }
    }

    override fun provide(): Any? {
        // Kind 5 expects a DelegatingHandler wrapping a ContextHolder and returns a new
        // StorageClient on each call; every other kind returns the ContextHolder's context itself.
        when (kind) {
            5 -> {
                val context: Context = ((target as DelegatingHandler).target as ContextHolder).context
                return StorageClient(context)
            }
            else -> return (target as ContextHolder).context
        }
    }

    // Kind 2: the target is stored before `this` is handed to EventListener, so the listener can
    // already reach the controller through it.
    constructor(measurementApp: MeasurementApp, controller: SplashController) {
        kind = 2
        target = controller
        val listener = EventListener(this, 1)
        measurementApp.client.zzf(listener)
    }

    constructor(manager: InteractionManager) {
        kind = 7
        // Kind 7: the target is a new scope whose context combines a fresh parent job with the
        // background dispatcher.
        val job: ParentJob = ScopeFactory.createJob()
        val scope: ContextScope = ScopeFactory.createScope(ContextUtils.combine(job, BackgroundDispatcher.instance))
        target = scope
    }

    // Kind 29: the target is a fling calculator that uses the default scroll friction and a
    // coefficient scaled by screen density.
    constructor(density: Density) {
        kind = 29
        val friction = FlingDefaults.SCROLL_FRICTION
        val calculator = FlingCalculator()
        calculator.friction = friction
        val densityValue = density.density
        // gravity in inches/s² × pixels per inch × tuning factor
        calculator.physicalCoefficient = densityValue * 386.0878f * 160.0f * 0.84f
        target = calculator
    }

    constructor(resources: Resources) {
        kind = 26
        target = resources
    }

    // Kind 25: API 31 and above gets ModernSplashController and older versions get
    // SplashController; the controller is installed before it becomes the target.
    constructor(activity: Activity) {
        kind = 25
        val controller: SplashController
        if (Build.VERSION.SDK_INT >= 31) {
            controller = ModernSplashController(activity)
        } else {
            controller = SplashController(activity)
        }
        controller.install()
        target = controller
    }

    constructor(job: JobHandle) {
        kind = 18
        target = job
    }

    // Kind 12 gets the VelocityTracker that `calculateVelocity` needs, kind 16 leaves the target
    // null, and any other kind gets the FrameListenerHolder used by `unregisterFrameListener`.
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            12 -> target = VelocityTracker(2)
            16 -> {}
            else -> target = FrameListenerHolder(2)
        }
    }
}
