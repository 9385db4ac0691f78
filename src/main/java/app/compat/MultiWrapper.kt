/*
 * Wraps one object in `value` and, depending on `kind`, acts as one of many interfaces by casting
 * `value` to the type that interface needs. Each override assumes `value` already holds the
 * matching type, so calling one on a wrapper built for another kind throws ClassCastException. The
 * constructors fix the kind: the Int constructor builds its own value for kinds 14 and 27 and an
 * AtomicInteger(0) for any other number, while the typed constructors set kinds 21, 11, 28, 20, 19
 * and 18. Only toString() and get() read `kind` directly; every other method relies on the cast
 * alone.
 */
package app.compat

import java.util.BitSet
import android.content.ClipData
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ContentInfo
import android.view.animation.AccelerateInterpolator
import android.webkit.JsResult
import android.webkit.WebView
import android.widget.EditText
import app.analytics.AnalyticsSink
import app.analytics.AnalyticsSinkImpl
import app.analytics.events.EventReceiver
import app.anim.listeners.EndListener
import app.animation.AnimationTables
import app.animation.FloatAnimation
import app.animation.FloatAnimationSet
import app.animation.FloatSpring
import app.animation.VectorAnimation
import app.animation.VectorValue
import app.animation.spec.VectorAnimationDelegate
import app.audio.AudioEventTask
import app.audio.AudioRenderer
import app.billing2.CallbackDispatcher
import app.boundary.BoundaryReflection
import app.boundary.InvocationBridge
import app.bridge.StartupConfigBridge
import app.collection.GrowableLongList
import app.collection.errors.CollectionErrors
import app.crash.CrashHandler
import app.crash.CrashReportTask
import app.crash.TaskAwaiter
import app.delegates.DelegatingHandler
import app.delegates.TaggedHolder
import app.dispatch.TaggedBridge
import app.editor.ComponentRegistrarImpl
import app.editor.CrashlyticsAnalyticsBridge
import app.factory.ConfigFactory
import app.factory.FactoryConfig
import app.functions.Consumer
import app.image.DrawableCallback
import app.inject.InstanceHolder
import app.layout.aspect.FeatureFlags
import app.paywall.PaywallWebView
import app.plugin.PluginComponent
import app.provider.CachedProvider
import app.provider.ValueProvider
import app.purchases3.PurchasesBridge
import app.render.RenderHook
import app.semantics.SemanticsHolder
import app.semantics.SemanticsProviderApi26
import app.semantics.SemanticsProviderCompat
import app.sessions.work.WorkScheduler
import app.sessions.work.WorkSettings
import app.settings.SettingsProvider
import app.splash.ViewMover
import app.startup.StartupCallback
import app.state.StoreOwner
import app.state.ValuesStore
import app.state.checks.StateErrors
import app.supply.Supplier
import app.task2.AppLog
import app.task2.FieldName
import app.text.TextSplitter
import app.text.split.SplitIterator
import app.text.split.SplitStrategy
import app.ui.modifier.DrawableState
import app.ui.modifier.DrawableTarget
import app.webkit.StartupResultCallback
import app.webkit.WebViewFactory
import app.webview.WebViewStartupTask
import io.sysatix.capacitorjs.plugins.firebase.authentication.d_2
import org.apache.cordova.SplashScreenPlugin
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max

class MultiWrapper(var value: Any?, val kind: Int) : ContentInfoSource, PluginComponent, ConfigFactory, WebViewFactory, ViewMover, RenderHook, ValueProvider, StoreOwner, SplitStrategy, FloatAnimationSet, VectorAnimation, DrawableCallback, EventReceiver {

    constructor(i: Int) : this(null, i) {
        when (i) {
            // If the new store is not closed but is already marked entered, StateErrors.report
            // gets the double-install message before enter() runs again; a closed store is kept in
            // `value` but never entered.
            14 -> { val c = ValuesStore(); value = c; if (!c.closed) { if (c.entered) StateErrors.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?"); c.enter(); c.entered = true } }
            // API 26 and higher get SemanticsProviderApi26, older releases the compat provider;
            // either one receives this wrapper as its owner.
            27 -> value = if (Build.VERSION.SDK_INT >= 26) SemanticsProviderApi26(this) else SemanticsProviderCompat(this)
            else -> value = AtomicInteger(0)
        }
    }


    /**
     * Callback events are accepted and dropped, and both lookups below report no holder for any
     * index.
     */
    fun onCallback(type: Int, callback: SemanticsHolder?, p2: String?, p3: Bundle?) = Unit

    fun findAltCallback(index: Int): SemanticsHolder? = null

    fun findCallback(index: Int): SemanticsHolder? = null

    /**
     * Kind 18 stores one FloatSpring per vector component, so index i returns the spring for
     * component i; an index outside the array throws ArrayIndexOutOfBoundsException.
     */
    override fun get(i: Int): FloatAnimation {
        return (value as Array<FloatSpring>)[i]
    }

    /**
     * Kind 20 holds a platform ContentInfo; the clip, flags and source getters below each read the
     * same field from it.
     */
    override fun getContentInfo(): ContentInfo {
        return value as ContentInfo
    }
    override fun getClip2(): ClipData? {
        return (value as ContentInfo).clip
    }
    override fun getFlags2(): Int {
        return (value as ContentInfo).flags
    }
    override fun getSource2(): Int {
        return (value as ContentInfo).source
    }
    /**
     * Only kind 20 prints as "ContentInfoCompat{...}" around the wrapped ContentInfo; every other
     * kind falls back to Object.toString().
     */
    override fun toString(): String {
        return when (kind) { 20 -> "ContentInfoCompat{" + (value as ContentInfo) + "}"; else -> super.toString() }
    }
    /**
     * The supported-feature list is passed through unchanged from the boundary factory.
     */
    override fun getSupportedFeatures2(): Array<String> {
        return (value as WebViewProviderFactoryBoundaryInterface).getSupportedFeatures()
    }

    override fun createWebView(view: WebView): WebViewProviderBoundaryInterface {
        // The raw object from the factory goes through BoundaryReflection.castTo to become the
        // requested boundary interface before the Kotlin cast; the statics, converter and profile
        // store getters follow the same pattern.
        return BoundaryReflection.castTo(WebViewProviderBoundaryInterface::class.java, (value as WebViewProviderFactoryBoundaryInterface).createWebView(view)) as WebViewProviderBoundaryInterface
    }

    override fun getStatics(): StaticsBoundaryInterface {
        return BoundaryReflection.castTo(StaticsBoundaryInterface::class.java, (value as WebViewProviderFactoryBoundaryInterface).statics) as StaticsBoundaryInterface
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        return BoundaryReflection.castTo(WebkitToCompatConverterBoundaryInterface::class.java, (value as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter) as WebkitToCompatConverterBoundaryInterface
    }

    override fun getProfileStore(): ProfileStoreBoundaryInterface {
        return BoundaryReflection.castTo(ProfileStoreBoundaryInterface::class.java, (value as WebViewProviderFactoryBoundaryInterface).profileStore) as ProfileStoreBoundaryInterface
    }

    /**
     * Fades the handler target's view to fully transparent over the plugin's `f` duration,
     * starting at once with an accelerating curve; EndListener(h, 2) receives the end of the
     * animation.
     */
    override fun fadeOutSplash(h: DelegatingHandler) {
        (h.target as FieldName).view().animate().alpha(0f).setDuration((value as SplashScreenPlugin).f).setStartDelay(0L).setInterpolator(AccelerateInterpolator()).setListener(EndListener(h, 2)).start()
    }

    /**
     * Both the startup task and the callback are wrapped as invocation handlers, the callback
     * first through d_2 with tag 8 and TaggedBridge with tag 15, so the boundary side can call
     * them through reflection.
     */
    override fun initWebView(w: WebViewStartupTask, i: StartupCallback) {
        (value as WebViewProviderFactoryBoundaryInterface).startUpWebView(InvocationBridge(DelegatingHandler(w, 17)), InvocationBridge(TaggedBridge(d_2(i, 8), 15)))
    }

    /**
     * This overload passes a config bridge plus two StartupResultCallbacks for the same paywall
     * view, told apart by tags 0 and 1.
     */
    override fun startWebView(w: WebViewStartupTask, p: PaywallWebView) {
        (value as WebViewProviderFactoryBoundaryInterface).startUpWebView(StartupConfigBridge(w, 1), StartupResultCallback(p, 0), StartupResultCallback(p, 1))
    }

    override fun invoke2(arg0: FactoryConfig?): Any? {
        // `value` is a Consumer called as a function; its result is returned as is.
        return (value as Consumer)(arg0)
    }

    fun onExtra(code: Int, arg: Int, p3: Bundle?): Boolean {
        return false
    }

    /**
     * Every bundle is logged under the same two fixed strings, whatever it contains.
     */
    override fun logEvent(bundle: Bundle) {
        (value as AnalyticsSink as AnalyticsSinkImpl).logEvent("clx", "_ae", bundle)
    }

    override fun setDrawable(drawable: Drawable?) {
        // A non-null drawable is passed through the target's wrap before being stored in a new
        // DrawableState; null stays null.
        val o=value as DrawableTarget;o.setState(DrawableState(drawable?.let(o::wrap)))
    }
    override fun get(): Any {
        // Kind 8 builds a TaggedHolder (tag 24) from the held Context with a fresh registrar and
        // analytics bridge; kind 9 builds a WorkScheduler from the cached settings; every other
        // kind treats `value` as a Supplier of a Context.
        when(kind){8-> { val r=(value as InstanceHolder).instance as Context; val g=ComponentRegistrarImpl(); val c=CrashlyticsAnalyticsBridge(); return TaggedHolder(r, g, c, 24) }}
        when(kind){9-> { val v=(value as CachedProvider).get() as WorkSettings; return WorkScheduler(v) }}
        // A null package name throws NullPointerException instead of returning null.
        return with((value as Supplier).get() as Context){packageName?:throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")}
    }

    /**
     * Holds the handler's monitor for the whole call, so a second crashing thread waits until the
     * first report has finished or failed.
     */
    fun handleUncaughtException(crash: SettingsProvider?, thread: Thread, e: Throwable?) {
        val handler = value as CrashHandler
        synchronized(handler) {
            val s = "Handling uncaught exception \"" + e + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", s, null)
            }
            FeatureFlags.ensureReady()
            // The timestamp is taken before queueing, so the report records when the crash was
            // handled rather than when the task later runs.
            val n = System.currentTimeMillis()
            val d = handler.workers.common
            val report = CrashReportTask(handler, n, e, thread, crash)
            // Chains the report behind the worker's current tail task
            val task = synchronized(d.lock) {
                val next = d.tail.continueWithTask(d.executor, CallbackDispatcher(report, 17))
                // Storing the new task as the tail makes the next report queue behind this one, so
                // reports run one at a time in arrival order.
                d.tail = next
                next
            }
            try {
                // Blocks the crashing thread until the chained report completes; a timeout or any
                // other failure is only logged, never rethrown.
                TaskAwaiter.await(task)
            } catch (e1: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e1: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e1)
            }
        }
    }

    fun reportSinkError(e: Exception?) {
        // Logs the error, then posts an AudioEventTask (tag 7) to the event dispatcher's handler;
        // with no handler nothing is posted.
        AppLog.error("MediaCodecAudioRenderer", "Audio sink error", e); val k=value as AudioRenderer; val i=k.eventDispatcher;i.handler?.post(AudioEventTask(i, e, 7))
    }

    override fun selectSecond(
        l: Long,
        p2: VectorValue,
        p3: VectorValue,
        p4: VectorValue
    ): VectorValue {
        // The selection, combine and length methods below forward their arguments unchanged to the
        // kind 19 delegate.
        return (value as VectorAnimationDelegate).selectSecond(l,p2,p3,p4)
    }

    override fun selectFirst(
        l: Long,
        p2: VectorValue,
        p3: VectorValue,
        p4: VectorValue
    ): VectorValue {
        return (value as VectorAnimationDelegate).selectFirst(l,p2,p3,p4)
    }

    override fun combine(
        p1: VectorValue,
        p2: VectorValue,
        p3: VectorValue
    ): VectorValue {
        return (value as VectorAnimationDelegate).combine(p1,p2,p3)
    }

    override fun computeLength(
        p1: VectorValue,
        p2: VectorValue,
        p3: VectorValue
    ): Long {
        return (value as VectorAnimationDelegate).computeLength(p1,p2,p3)
    }

    override fun isAvailable(): Boolean {
        // The cast still throws when `value` is not a delegate; otherwise this returns false every
        // time.
        value as VectorAnimationDelegate
        return false
    }

    override fun matchIterator(
        re: TextSplitter,
        input: CharSequence
    ): Iterator<*> {
        // Each call starts a new iterator at position 0 of the input, with this wrapper as the
        // split strategy.
        return SplitIterator(this, re, input, 0)
    }

    constructor(text: EditText) : this(PurchasesBridge(text), 21)

    /**
     * Kind 11 keeps a copy of the array in a GrowableLongList; a null array gives an empty list.
     */
    constructor(ls: LongArray?): this(copyToList(ls), 11)

    /** Kind 28 holds a bit set (`app.diagnostics.MultiHandler`'s). */
    constructor(bits: BitSet) : this(bits, 28)

    /**
     * Reading this on anything but a kind 28 wrapper throws ClassCastException.
     */
    val bits: BitSet
        get() = value as BitSet

    constructor(info: ContentInfo): this(info, 20)

    /**
     * Kind 19 wraps a delegate whose springs come from springAnimations, shown below.
     */
    constructor(x: Float, y: Float, p: VectorValue?): this(VectorAnimationDelegate(springAnimations(x, y, p)), 19)

    /**
     * Kind 18: element i is a FloatSpring built from x, y and component i of p, so the array
     * length equals p.size().
     */
    constructor(p: VectorValue, x: Float, y: Float): this(Array(p.size()) { FloatSpring(x, y, p.valueAt(it)) }, 18)

    /**
     * A confirmed prompt confirms the JsResult; otherwise it is cancelled.
     */
    fun resolvePrompt(message: String?, confirmed: Boolean) { if (confirmed) (value as JsResult).confirm() else (value as JsResult).cancel() }

    companion object {
        // Copies the array into a new growable list, appending it after the list's current end
        private fun copyToList(ls: LongArray?): GrowableLongList {
            if (ls == null) return GrowableLongList()
            // Copies the input so later writes to the caller's array do not reach the list.
            val l = ls.copyOf()
            val r = GrowableLongList(l.size)
            val start = r.size
            if (start < 0) {
                CollectionErrors.throwIndexOutOfBounds("")
            }
            if (l.isNotEmpty()) {
                val c = l.size + start
                val b = r.content
                // Grows to the larger of the needed size and 1.5 times the current capacity, e.g.
                // capacity 2 with 3 new values at start 2 needs 5, and max(5, 3) gives 5.
                if (b.size < c) {
                    r.content = b.copyOf(max(c, b.size * 3 / 2))
                }
                val grown = r.content
                val end = r.size
                // Elements from start to the end are moved right by the inserted count to make
                // room; with start equal to the size, nothing moves.
                if (start != end) {
                    grown.copyInto(grown, l.size + start, start, end)
                }
                l.copyInto(grown, start, 0, l.size)
                // The size grows only after the copy, so the list never counts slots that are not
                // yet filled.
                r.size += l.size
            }
            return r
        }

        // One spring per vector component when a vector is given, otherwise a single shared one
        private fun springAnimations(x: Float, y: Float, p: VectorValue?): Any {
            AnimationTables.switchMap
            // With a vector, this builds a kind 18 wrapper through the constructor above; without
            // one, a TaggedBridge built from x and y.
            return p?.let { MultiWrapper(p, x, y) } ?: TaggedBridge(x, y)
        }
    }

}
