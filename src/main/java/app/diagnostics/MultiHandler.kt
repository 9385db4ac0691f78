/*
 * MultiHandler implements several unrelated callback interfaces, and each method uses a single
 * field, delegate, cast to the type that method needs. The constructor that ran, or a later
 * registerBreadcrumbHandler call, decides which methods can work; calling one whose expected type
 * does not match the delegate throws ClassCastException. The v, d, i, w and e logging methods all
 * go through logMessage, which passes a two-entry map to a LogCallback. For images, createCacheKey
 * builds a CacheKey from the first matching keyer plus the transformation extras, getCacheValue
 * checks the strong cache and then the weak cache and validates the hit, and createBitmapResult
 * wraps a hit as a MemoryCacheValue. The ContentInfo.Builder delegate is configured with
 * setLinkUri, setFlags and setExtras before build is called.
 */
package app.diagnostics

import analytics.AnalyticsEventReceiver
import android.content.ClipData
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ContentInfo
import android.view.View
import animation.AnimationsByIndex
import animation.ArcSegment
import animation.FloatSpec
import app.cache.CacheKey
import app.cache.CacheValue
import app.cache.MemoryCache
import app.compat.MultiWrapper
import app.cache.WeakCacheEntry
import app.dispatch.CustomerInfo
import app.iap.CustomerInfoMapper
import clients.ApiClient
import crashreport.CrashReportController
import crashreport.CrashReportTask
import app.dispatch.LogLevel
import app.dispatch.Logger2
import app.dispatch.PurchasesError
import app.dispatch.ViewWrapper
import app.render.ImageLoadRequest
import app.render.ImageOptions
import app.cache.MemoryCacheValue
import breadcrumbs.BreadcrumbSource
import callbacks.CustomerInfoReceiver
import callbacks.LogCallback
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.fido.zzp
import com.google.android.gms.internal.fido.zzs
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import content.ContentInfoApi31
import crashreporting.BreadcrumbHandler
import crashreporting.BreadcrumbTask
import decoder.CryptoSettings
import decoding.DecodeUtils
import descriptor.kinds.ClassDescriptor
import drmevents.DrmEventDispatcher
import drmsession.DrmSessionError
import fidoclient.ResultCallbackStub
import fidooptions.CredentialOptions
import db.BitmapConfigs
import imageutils.RequestChecks
import intercept.InterceptorChain
import java.io.File
import java.util.BitSet
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import keys.CacheKeyer
import loader.ImageEventListener
import media.MediaConstants
import org.json.JSONException
import org.json.JSONObject
import paywall.PaywallBridge
import schema.SchemaKey
import settings.AppSettings
import sizing.ImageSize
import sizing.PixelDimension
import transform.ImageTransformation
import viewcompat.ContentBuilder
import viewcompat.ContentPayload
import viewcompat.KeyboardControllerApi30

class MultiHandler :
    CustomerInfoReceiver,
    AnimationsByIndex,
    ContentBuilder,
    AnalyticsEventReceiver,
    BreadcrumbSource,
    RemoteCall<zzp, Any?>,
    SuccessContinuation<AppSettings?, Void?>,
    Logger2 {

    /**
     * Public and mutable, so registerBreadcrumbHandler can replace it after construction; nothing
     * here synchronizes access to it.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Accepts any object; the caller must pass the type expected by the methods it will later
     * call.
     */
    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    /**
     * Unwraps the wrapper's bits, which must be a BitSet; copyBitSetWrapper later clones this set.
     */
    constructor(wrapper: MultiWrapper) {
        delegate = wrapper.bits as BitSet
    }

    /** Builds the arcs between each pair of consecutive time points. */
    constructor(modes: IntArray, timePoints: FloatArray, values: Array<FloatArray>) {
        // There is one segment per pair of consecutive time points, so 3 time points give arcs[0]
        // over t0..t1 and arcs[1] over t1..t2; values needs at least timePoints.size rows and
        // modes at least count entries.
        val count = timePoints.size - 1
        val arcs = arrayOfNulls<Array<ArcSegment>>(count)
        // lastMode remembers the last of modes 1 or 2 so that code 3 can flip it, while code 0
        // sets mode 3 without touching it. For example, modes [3,3,0,3] give 2, 1, 3, 2; any code
        // outside 0..5 keeps the previous segment's mode.
        var lastMode = 1
        var mode = 1
        var index = 0
        while (index < count) {
            when (modes[index]) {
                0 -> mode = 3
                1 -> {
                    lastMode = 1
                    mode = lastMode
                }
                2 -> {
                    lastMode = 2
                    mode = lastMode
                }
                3 -> {
                    // Alternates between the two modes on each use.
                    lastMode = if (lastMode == 1) 2 else 1
                    mode = lastMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val startValues = values[index]
            val endValues = values[index + 1]
            val startTime = timePoints[index]
            val endTime = timePoints[index + 1]
            // Each arc uses one (x, y) pair of values, so a row of 4 values yields arcs from
            // indices 0,1 and 2,3.
            val arcCount = startValues.size / 2 + startValues.size % 2
            val arcMode = mode
            arcs[index] = Array(arcCount) { arcIndex ->
                val valueIndex = arcIndex * 2
                ArcSegment(
                    arcMode,
                    startTime,
                    endTime,
                    startValues[valueIndex],
                    startValues[valueIndex + 1],
                    endValues[valueIndex],
                    endValues[valueIndex + 1]
                )
            }
            index++
        }
        delegate = arcs
    }

    constructor(view: View) {
        // On API 30 and above the controller also gets its view field set explicitly; on older
        // versions ViewWrapper receives the same arguments.
        delegate = if (Build.VERSION.SDK_INT >= 30) {
            val controller = KeyboardControllerApi30(view, 28)
            controller.view = view
            controller
        } else {
            ViewWrapper(view, 28)
        }
    }

    constructor(data: ClipData, source: Int) {
        // ContentInfo.Builder exists only from API 31, so this constructor must run only there.
        // setLinkUri, setFlags, setExtras and build all act on this builder.
        delegate = ContentInfo.Builder(data, source)
    }

    /**
     * Leaves delegate null; onAnalyticsEvent then does nothing, and getDiskCache returns null
     * until a delegate is set.
     */
    constructor()

    companion object {
        @JvmStatic
        fun createEmptyBitSet(): MultiWrapper {
            return MultiWrapper(BitSet())
        }

        @JvmStatic
        fun createBitmapResult(
            chain: InterceptorChain?,
            request: ImageLoadRequest,
            key: CacheKey,
            cacheValue: CacheValue,
        ): MemoryCacheValue {
            // The extras may lack either entry or hold a value of the wrong type; the disk cache
            // key then becomes null and isSampled becomes false. Without a chain the placeholder
            // flag is false.
            val bitmap = cacheValue.bitmap
            val resources = request.context.resources
            val drawable = BitmapDrawable(resources, bitmap)
            val extras = cacheValue.extras
            val diskCacheKey = extras.get("coil#disk_cache_key") as? String
            val isSampled = extras.get("coil#is_sampled") as? Boolean ?: false
            val isPlaceholderCached = chain != null && chain.isPlaceholderCached
            return MemoryCacheValue(
                drawable,
                request,
                1,
                key,
                diskCacheKey,
                isSampled,
                isPlaceholderCached
            )
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun bundleToJson(bundle: Bundle, eventName: String): String {
            val jsonObject = JSONObject()
            val jsonParams = JSONObject()
            for (key in bundle.keySet()) {
                jsonParams.put(key, bundle.get(key))
            }
            jsonObject.put("name", eventName)
            jsonObject.put("parameters", jsonParams)
            return jsonObject.toString()
        }
    }

    /**
     * The tag is ignored here and in d, i, w and e; only the level and the message reach
     * logMessage.
     */
    override fun v(tag: String, msg: String) {
        logMessage(LogLevel.VERBOSE, msg)
    }

    /**
     * Passes the CredentialOptions held in delegate together with a callback bound to source, so
     * the service's reply completes that task.
     */
    override fun accept(client: zzp, source: TaskCompletionSource<Any?>) {
        val callback = ResultCallbackStub(source)
        (client.service as zzs).zzc(callback, delegate as CredentialOptions)
    }

    override fun setLinkUri(uri: Uri?) {
        (delegate as ContentInfo.Builder).setLinkUri(uri)
    }

    /**
     * Wraps the built ContentInfo twice, first in ContentInfoApi31 and then in ContentPayload.
     */
    override fun build(): ContentPayload {
        return ContentPayload(ContentInfoApi31((delegate as ContentInfo.Builder).build()))
    }

    override fun setFlags(flags: Int) {
        (delegate as ContentInfo.Builder).setFlags(flags)
    }

    override fun d(tag: String, msg: String) {
        logMessage(LogLevel.DEBUG, msg)
    }

    /**
     * With a throwable, its toString is appended, so "fail" with IOException("x") becomes "fail.
     * Throwable: java.io.IOException: x".
     */
    override fun e(tag: String, msg: String, throwable: Throwable?) {
        var message = msg
        if (throwable != null) {
            message += ". Throwable: $throwable"
        }
        logMessage(
            LogLevel.ERROR,
            message
        )
    }

    /**
     * Does nothing until a handler is registered. Otherwise the JSON gets a fixed prefix, a
     * timestamp in milliseconds relative to core.startTime, and runs on the common worker instead
     * of the caller's thread. A serialization failure only logs a warning, and the event is
     * dropped.
     */
    override fun onAnalyticsEvent(bundle: Bundle, name: String) {
        val handler = delegate as BreadcrumbHandler?
        if (handler != null) {
            try {
                val breadcrumb = "$" + "A$:" + bundleToJson(bundle, name)
                val core = handler.core
                val timestamp = System.currentTimeMillis() - core.startTime
                core.workers.common.submit(BreadcrumbTask(core, timestamp, breadcrumb, 0))
            } catch (e: JSONException) {
                Log.w(
                    "FirebaseCrashlytics",
                    "Unable to serialize Firebase Analytics event to breadcrumb.",
                    null
                )
            }
        }
    }

    override fun i(tag: String, msg: String) {
        logMessage(LogLevel.INFO, msg)
    }

    /**
     * Ignores index and returns the same FloatSpec for every position.
     */
    override fun get(index: Int): FloatSpec {
        return delegate as FloatSpec
    }

    fun onItem(dispatcher: DrmEventDispatcher?) {
    }

    /**
     * Success hands the bridge a mapped CustomerInfo, while onError hands it null, so the receiver
     * can tell the two cases apart by nullness.
     */
    override fun onCustomerInfo(customerInfo: CustomerInfo) {
        (delegate as PaywallBridge).invoke(CustomerInfoMapper.toMap(customerInfo))
    }

    /**
     * A two-level lookup: descriptor selects an inner map, and key selects the value. The result
     * is null if either level is missing.
     */
    fun getCachedValue(descriptor: ClassDescriptor, key: SchemaKey?): Any? {
        val map = (delegate as ConcurrentHashMap<*, *>).get(descriptor) as Map<*, *>?
        return map?.get(key)
    }

    /** Returns the memory cached value for [key] if it is still usable for [size]. */
    fun getCacheValue(
        request: ImageLoadRequest,
        key: CacheKey,
        size: ImageSize,
        scale: Int
    ): CacheValue? {
        // With memory-cache reads disabled, it returns null without touching either cache.
        if (request.memoryCachePolicy.readEnabled) {
            val memoryCache = (delegate as ApiClient).memoryCacheLazy.value as MemoryCache?
            var cacheValue: CacheValue? = null
            if (memoryCache != null) {
                // The weak cache is consulted only when the strong cache misses.
                cacheValue = memoryCache.strongCache.lookup(key)
                if (cacheValue == null) {
                    val weakCache = memoryCache.weakCache
                    // Holds the weak cache's lock while reading its entry list and while a cleanup
                    // runs.
                    synchronized(weakCache) {
                        val entries = (weakCache.cache as LinkedHashMap<*, *>).get(key) as ArrayList<*>?
                        if (entries != null) {
                            // The first entry whose bitmap has not been collected wins; cleared
                            // references are skipped.
                            for (index in 0 until entries.size) {
                                val entry = entries[index] as WeakCacheEntry
                                val bitmap = entry.bitmap.get() as Bitmap?
                                val value = if (bitmap != null) CacheValue(bitmap, entry.extras) else null
                                if (value != null) {
                                    cacheValue = value
                                    break
                                }
                            }
                            // The post-increment compares the count from before this lookup, so
                            // cleanUp runs once the counter has already reached 10. Lookups with
                            // no entry list do not count.
                            if (weakCache.operationsSinceCleanUp++ >= 10) {
                                weakCache.cleanUp()
                            }
                        }
                    }
                }
            }
            val found = cacheValue
            if (found != null) {
                val bitmap = found.bitmap
                val config = bitmap.config
                val isValid = run validation@{
                    // A hardware bitmap is reusable only when the request allows hardware. A null
                    // config is treated as ARGB_8888, which is not hardware.
                    if (!BitmapConfigs.isHardware(config ?: Bitmap.Config.ARGB_8888) || request.allowHardware) {
                        val isSampled = found.extras.get("coil#is_sampled") as? Boolean ?: false
                        // A request for the original size accepts only a bitmap that was not
                        // sampled.
                        if (size == ImageSize.ORIGINAL) {
                            !isSampled
                        } else {
                            // When transformations were applied, createCacheKey stored the target
                            // size as a string, and the match must be exact string equality.
                            val transformationSize = key.extras.get("coil#transformation_size") as String?
                            if (transformationSize != null) {
                                transformationSize == size.toString()
                            } else {
                                val width = bitmap.width
                                val height = bitmap.height
                                val widthDimension = size.width
                                // A dimension that is not in pixels becomes Int.MAX_VALUE, which
                                // means unconstrained.
                                val dstWidth =
                                    if (widthDimension is PixelDimension) widthDimension.px else Int.MAX_VALUE
                                val heightDimension = size.height
                                val dstHeight =
                                    if (heightDimension is PixelDimension) heightDimension.px else Int.MAX_VALUE
                                val multiplier =
                                    DecodeUtils.computeSizeMultiplier(width, height, dstWidth, dstHeight, scale)
                                val allowInexactSize = RequestChecks.allowsInexactSize(request)
                                if (allowInexactSize) {
                                    // Capping at 1.0 means the comparison never assumes upscaling.
                                    // For example, with multiplier 0.5, width 200 and target 100,
                                    // |100 − 0.5·200| = 0 ≤ 1, so the hit is valid if either side
                                    // fits.
                                    val downsampleMultiplier = if (multiplier > 1.0) 1.0 else multiplier
                                    if (Math.abs(dstWidth - downsampleMultiplier * width) <= 1.0 ||
                                        Math.abs(dstHeight - downsampleMultiplier * height) <= 1.0
                                    ) {
                                        return@validation true
                                    }
                                } else if ((dstWidth == Int.MIN_VALUE || dstWidth == Int.MAX_VALUE ||
                                        Math.abs(dstWidth - width) <= 1) && (dstHeight == Int.MIN_VALUE ||
                                        dstHeight == Int.MAX_VALUE || Math.abs(dstHeight - height) <= 1)
                                ) {
                                    return@validation true
                                }
                                // Rejects when the scale is not 1 and exact size is required, or
                                // when the image would need upscaling but was sampled. For
                                // example, multiplier 2.0 with inexact size allowed is accepted
                                // only if isSampled is false.
                                !(multiplier != 1.0 && !allowInexactSize || multiplier > 1.0 && isSampled)
                            }
                        }
                    } else {
                        false
                    }
                }
                if (isValid) {
                    return found
                }
            }
        }
        // Reached when reads are disabled, no memory cache exists, both caches miss, or the hit
        // fails validation.
        return null
    }

    fun getMemoryCacheKeyProvider(): CryptoSettings? {
        return null
    }

    fun getDiskCache(): DrmSessionError? {
        return delegate as DrmSessionError?
    }

    fun getDefaultUuid(): UUID {
        return MediaConstants.UUID_NIL
    }

    fun getPriority(): Int {
        return 1
    }

    /**
     * Locale.ROOT keeps the level name the same under every default locale. DEBUG with "hi" sends
     * {logLevel=DEBUG, message=hi}.
     */
    fun logMessage(level: LogLevel, message: String) {
        val callback = delegate as LogCallback
        val levelName = level.name.uppercase(Locale.ROOT)
        callback.invoke(
            mapOf(
                "logLevel" to levelName,
                "message" to message
            )
        )
    }

    fun copyBitSetWrapper(): MultiWrapper {
        // Cloning makes the new wrapper's bits independent of this handler's set.
        return MultiWrapper((delegate as BitSet).clone() as BitSet)
    }

    /** Builds the memory cache key for [data] from the first keyer that handles its type. */
    fun createCacheKey(
        request: ImageLoadRequest,
        data: Any,
        options: ImageOptions,
        eventListener: ImageEventListener?
    ): CacheKey? {
        val transformations = request.transformations
        val keyers = (delegate as ApiClient).components.keyers
        var cacheKey: String? = null
        var index = 0
        // Keyers are tried in list order; the first one registered for a supertype of data's class
        // that produces a key wins.
        while (index < keyers.size) {
            val pair = keyers[index] as Pair<*, *>
            val keyer = pair.first as CacheKeyer
            if ((pair.second as Class<*>).isAssignableFrom(data.javaClass)) {
                // Kind 0 treats data as a File and appends lastModified, so "/a/b.png:1234"
                // changes whenever the file changes. Every other kind treats data as a Uri.
                cacheKey = when (keyer.kind) {
                    0 -> {
                        val file = data as File
                        file.path + ":" + file.lastModified()
                    }
                    else -> {
                        val uri = data as Uri
                        // Appends the uiMode bits selected by 0x30, so resource URIs resolved
                        // under different values of those bits get separate keys; uiMode 0x21
                        // gives the suffix "-32".
                        if (uri.scheme == "android.resource") {
                            val configuration = options.context.resources.configuration
                            uri.toString() + "-" + (configuration.uiMode and 0x30)
                        } else {
                            uri.toString()
                        }
                    }
                }
                if (cacheKey != null) {
                    break
                }
            }
            index++
        }
        // No keyer matched, so there is no key and the request cannot use the memory cache.
        if (cacheKey == null) {
            return null
        }
        val parameterEntries = request.parameters.entries
        val map: Map<String, String>
        if (parameterEntries.isEmpty()) {
            map = emptyMap()
        } else {
            map = LinkedHashMap()
            val iterator = parameterEntries.entries.iterator()
            if (iterator.hasNext()) {
                iterator.next()
                throw ClassCastException()
            }
        }
        // Without transformations or parameters, the key carries empty extras.
        if (transformations.isEmpty() && map.isEmpty()) {
            return CacheKey(cacheKey, emptyMap<String, String>())
        }
        val extras = map.toMutableMap()
        // Each transformation's cacheKey is stored under its index, followed by the size string
        // that getCacheValue compares. Two transformations give coil#transformation_0,
        // coil#transformation_1 and coil#transformation_size.
        if (!transformations.isEmpty()) {
            for (position in 0 until transformations.size) {
                val transformation = transformations[position] as ImageTransformation
                extras.put("coil#transformation_$position", transformation.cacheKey)
            }
            extras.put("coil#transformation_size", options.size.toString())
        }
        return CacheKey(cacheKey, extras)
    }

    override fun setExtras(extras: Bundle?) {
        (delegate as ContentInfo.Builder).setExtras(extras)
    }

    /**
     * Null settings only log a warning, and no cached reports are sent. Otherwise it logs the
     * analytics app-exception events, sends reports on the worker's executor, and then marks
     * unsent reports as handled. trySetResult does not throw if that result was already set, and
     * both paths return an already-completed task.
     */
    override fun then(result: AppSettings?): Task<Void?> {
        val holder = delegate as CrashReportTask
        if (result == null) {
            Log.w(
                "FirebaseCrashlytics",
                "Received null app settings at app startup. Cannot send cached reports",
                null
            )
            return Tasks.forResult(null)
        }
        val controller = holder.controller
        CrashReportController.logAnalyticsAppExceptionEvents(controller)
        controller.reportingCoordinator.sendReports(null, controller.worker.executor)
        controller.unsentReportsHandled.trySetResult(null)
        return Tasks.forResult(null)
    }

    fun onLayoutUpdate(dispatcher: DrmEventDispatcher?) {
    }

    fun isKeyEnabled(key: String?): Boolean {
        return false
    }

    override fun w(tag: String, msg: String) {
        logMessage(LogLevel.WARN, msg)
    }

    /**
     * Replaces whatever delegate was there, so later analytics events go to this handler; passing
     * null stops them.
     */
    override fun registerBreadcrumbHandler(handler: BreadcrumbHandler?) {
        delegate = handler
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d(
                "FirebaseCrashlytics",
                "Registered Firebase Analytics event receiver for breadcrumbs",
                null
            )
        }
    }

    override fun onError(error: PurchasesError) {
        (delegate as PaywallBridge).invoke(null)
    }
}
