/*
 * Gathers unrelated helpers behind the interfaces one class implements: subtitle MIME-type
 * routing, flag lookup keyed by an integer, system bar styling, HTTP connection setup, and an ads
 * restriction check. Each instance carries one kind value, which only the flag lookup reads, so
 * the companion pre-builds one instance per kind from 0 to 16. The companion's static HTTP helpers
 * are meant to run in order: open and configure a connection, then possibly swap it for one with
 * parameters in the URL. The companion also holds the mutable multipleAdsEnabled switch, which
 * applyServerParams sets and isMultipleAdsRestricted reads.
 */
package app.ads.support

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import app.dispatch.TaggedBridge
import app.diagnostics.MultiHandler
import app.editor.ComponentRegistrarImpl
import app.paywall5.EdgeToEdge
import app.paywall5.InsetsController26
import app.paywall5.InsetsController30
import app.paywall5.InsetsController35
import app.task2.FieldName
import com.google.android.gms.internal.measurement.zzpc
import com.google.android.gms.internal.measurement.zzpl
import com.google.android.gms.internal.measurement.zzpr
import com.google.android.gms.internal.measurement.zzpu
import com.google.android.gms.internal.measurement.zzqd
import com.google.android.gms.internal.measurement.zzqj
import com.google.android.gms.internal.measurement.zzqp
import com.google.android.gms.internal.measurement.zzqs
import com.google.android.gms.internal.measurement.zzrb
import com.google.android.gms.internal.measurement.zzrq
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import network.HttpRequestOptions
import retry.RetryPolicy
import retry.RetryPolicyFactory
import subtitle.SubtitleDecoder
import subtitle.SubtitleFactory
import cue.CueTypeResolver
import ui.WindowHelper
import flags.FlagProvider
import theme.SystemBarColor
import dvb.DvbSubDecoder
import ssa.SsaDecoder
import subrip.SubripDecoder
import media.SampleFormat
import ttml.TtmlDecoder
import tx3g.Tx3gDecoder
import vobsub.VobSubDecoder
import config.AppSettings
import backoff.BackoffStrategy
import errors.ErrorFilter
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import org.json.JSONObject

/**
 * The kind value picks the branch in getFlagValue and nothing else in this class.
 */
class AdsHelper(@JvmField val kind: Int) : AdsConfig, SubtitleFactory, RetryPolicyFactory, CueTypeResolver, WindowHelper, FlagProvider {

    /**
     * Returns its argument unchanged.
     */
    override fun passThrough(value: Long): Long = value

    // Keeps the first and last halves of an oversized stack trace.
    override fun truncateStackTrace(trace: Array<StackTraceElement?>): Array<StackTraceElement?> {
        // Traces of up to 1024 frames come back as the same array, not a copy.
        val maxSize = 1024
        if (trace.size <= maxSize) {
            return trace
        }
        
        // For an odd cap the tail would take the extra slot; with 1024 both halves are 512.
        val head = maxSize / 2
        val tail = maxSize - head
        
        val newTrace = arrayOfNulls<StackTraceElement>(maxSize)
        // Example: a 3000-frame trace keeps frames 0 to 511, then frames 2488 to 2999 fill slots
        // 512 to 1023.
        System.arraycopy(trace, 0, newTrace, 0, head)
        System.arraycopy(trace, trace.size - tail, newTrace, head, tail)
        return newTrace
    }

    /**
     * Returns valueA and ignores offset and array.
     */
    override fun passThroughOffset(offset: Int, valueA: Int, array: ByteArray): Int = valueA

    /**
     * Splits the nine supported subtitle MIME types into group 1 or 2; for example
     * "application/pgs" gives 2 and "text/vtt" gives 1.
     */
    override fun getCueType(format: SampleFormat): Int {
        val mimeType = format.sampleMimeType
        return when (mimeType) {
            "text/x-ssa", 
            "text/vtt", 
            "application/x-subrip",
            "application/ttml+xml" -> 1
            
            "application/x-quicktime-tx3g",
            "application/x-mp4-vtt",
            "application/pgs",
            "application/vobsub",
            "application/dvbsubs" -> 2
            
            else -> throw IllegalArgumentException("Unsupported MIME type: $mimeType")
        }
    }

    /**
     * Accepts the same nine MIME types that getCueType and createSubtitleDecoder handle, so
     * checking here first keeps those two from throwing.
     */
    override fun isSupportedSubtitleType(format: SampleFormat): Boolean {
        return when (format.sampleMimeType) {
            "text/x-ssa",
            "text/vtt",
            "application/x-mp4-vtt",
            "application/x-subrip",
            "application/x-quicktime-tx3g",
            "application/pgs",
            "application/vobsub",
            "application/dvbsubs",
            "application/ttml+xml" -> true
            else -> false
        }
    }

    /**
     * The SSA, tx3g, VobSub and DVB decoders receive the format's initialization data; the others
     * are built without it.
     */
    override fun createSubtitleDecoder(format: SampleFormat): SubtitleDecoder {
        val mimeType = format.sampleMimeType
        val initData = format.initializationData
        
        // Any MIME type outside the nine, including a null one, reaches the else branch and
        // throws.
        return when (mimeType) {
            "text/x-ssa" -> SsaDecoder(initData)
            "text/vtt" -> FieldName(1)
            "application/x-mp4-vtt" -> TaggedBridge(13)
            "application/ttml+xml" -> TtmlDecoder()
            "application/x-subrip" -> SubripDecoder()
            "application/x-quicktime-tx3g" -> Tx3gDecoder(initData)
            "application/pgs" -> AppSettings(12)
            "application/vobsub" -> VobSubDecoder(initData)
            "application/dvbsubs" -> DvbSubDecoder(initData)
            else -> throw IllegalArgumentException("Unsupported MIME type: $mimeType")
        }
    }

    // Reads the measurement flag selected by this instance's kind.
    override fun getFlagValue(): Any? = when (kind) {
        // Kinds 0, 3 and 14 convert their result with toInt; kind 16, like any value above 15 or
        // below 0, falls to the else branch.
        0 -> zzpc.zzv().toInt()
        1 -> zzpc.zzC()
        2 -> zzpu.zzc()
        3 -> zzpc.zzai().toInt()
        4 -> zzqj.zza()
        5 -> zzrq.zza()
        6 -> zzpr.zzb()
        7 -> zzrb.zzb()
        8 -> zzqp.zzg()
        9 -> zzqp.zzb()
        10 -> zzqp.zzh()
        11 -> zzqp.zzf()
        12 -> zzpl.zza()
        13 -> zzqp.zze()
        14 -> zzpc.zzan().toInt()
        15 -> zzqd.zza()
        else -> zzqs.zza()
    }

    /**
     * Builds the same policy as createRetryPolicy; the JSON argument does not affect the result.
     */
    override fun createRetryPolicyFromJson(component: ComponentRegistrarImpl, json: JSONObject): RetryPolicy {
        return createRetryPolicy(component)
    }

    /**
     * Does nothing with the window.
     */
    fun onWindowSetup(window: Window) {

    }

    /**
     * Sets bar colors first, then chooses an insets controller by API level and sets the light
     * status bar appearance.
     */
    fun applySystemBarColors(
        statusBarColor: SystemBarColor,
        navBarColor: SystemBarColor,
        window: Window,
        view: View,
        isLight: Boolean,
        transparent: Boolean
    ) {
        
        EdgeToEdge.configure(window, false)
        
        // The status bar takes color b when isLight is true and color a otherwise; the navigation
        // bar always takes b.
        window.statusBarColor = if (isLight) statusBarColor.b else statusBarColor.a
        window.navigationBarColor = navBarColor.b
        
        val insetsController = MultiHandler(view)
        
        // API 35 and up use the 35 controller, 30 to 34 the 30 controller, and 26 to 29 the 26
        // controller, with a flag of 1, 1 and 0; below 26 the 30 controller is used with 0.
        val controller = when {
            Build.VERSION.SDK_INT >= 35 -> InsetsController35(window, insetsController, 1)
            Build.VERSION.SDK_INT >= 30 -> InsetsController30(window, insetsController, 1)
            Build.VERSION.SDK_INT >= 26 -> InsetsController26(window, insetsController, 0)
            else -> InsetsController30(window, insetsController, 0)
        }
        
        // The flag is the inverse of isLight, so isLight set to true turns light status bars off.
        controller.setLightStatusBars(!isLight)
    }

    companion object {
        @JvmField
        var multipleAdsEnabled: Boolean = false

        @JvmField val flag0 = AdsHelper(0)
        @JvmField val flag1 = AdsHelper(1)
        @JvmField val flag2 = AdsHelper(2)
        @JvmField val flag3 = AdsHelper(3)
        @JvmField val flag4 = AdsHelper(4)
        @JvmField val flag5 = AdsHelper(5)
        @JvmField val flag6 = AdsHelper(6)
        @JvmField val flag7 = AdsHelper(7)
        @JvmField val flag8 = AdsHelper(8)
        @JvmField val flag9 = AdsHelper(9)
        @JvmField val flag10 = AdsHelper(10)
        @JvmField val flag11 = AdsHelper(11)
        @JvmField val flag12 = AdsHelper(12)
        @JvmField val flag13 = AdsHelper(13)
        @JvmField val flag14 = AdsHelper(14)
        @JvmField val flag15 = AdsHelper(15)
        @JvmField val flag16 = AdsHelper(16)

        @JvmStatic
        fun needsContentType(options: HttpRequestOptions): Boolean {
            // True only for POST or PUT, in any letter case, when no header key exactly
            // "Content-Type" is present; a GET is false.
            val method = options.method
            return !options.headers.containsKey("Content-Type") &&
                   (method.equals("POST", ignoreCase = true) || method.equals("PUT", ignoreCase = true))
        }

        @JvmStatic
        @Throws(IOException::class)
        fun openConnectionWithParams(
            url: String, 
            connection: HttpURLConnection, 
            options: HttpRequestOptions, 
            forcePost: Boolean
        ): HttpURLConnection {
            val encode = options.encodeParams
            val params = options.params
            
            // With no parameters the given connection comes back untouched.
            if (params.isEmpty()) {
                return connection
            }
            
            val queryBuilder = StringBuilder()
            // A key with several values repeats; params a=[1,2] and b=["x y"] with encoding give
            // "a=1&a=2&b=x+y", since URLEncoder turns a space into "+".
            for ((key, values) in params) {
                for (value in values) {
                    if (queryBuilder.isNotEmpty()) {
                        queryBuilder.append("&")
                    }
                    
                    val encodedKey = if (encode) URLEncoder.encode(key, StandardCharsets.UTF_8.name()) else key
                    val encodedValue = if (encode) URLEncoder.encode(value, StandardCharsets.UTF_8.name()) else value
                    queryBuilder.append("$encodedKey=$encodedValue")
                }
            }
            
            val queryString = queryBuilder.toString()
            val needsBody = needsContentType(options)
            
            // A request needing a body keeps its parameters out of the URL unless forcePost is
            // set; then the original connection is returned and the built query string goes
            // unused.
            if (!needsBody || forcePost) {
                val separator = if (!url.contains("?")) "?" else "&"
                val fullUrl = url + separator + queryString
                // This is a new connection, so the method, timeouts and headers set on the passed
                // connection do not carry over to it.
                val newConnection = FirebasePerfUrlConnection.instrument(URL(fullUrl).openConnection()) as HttpURLConnection
                return newConnection
            }
            
            return connection
        }

        @JvmStatic
        @Throws(IOException::class)
        fun openHttpConnection(url: String, options: HttpRequestOptions): HttpURLConnection {
            // Wraps the connection with Firebase Performance so its timings are recorded.
            val connection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
            connection.requestMethod = options.method
            connection.connectTimeout = options.connectTimeout
            connection.readTimeout = options.readTimeout
            
            // Headers are set in the map's iteration order; setRequestProperty replaces any
            // earlier value for the same key.
            for ((key, value) in options.headers) {
                connection.setRequestProperty(key, value)
            }
            
            // Redirects are followed unless options disable them.
            connection.instanceFollowRedirects = !options.disableRedirects
            return connection
        }

        @JvmStatic
        fun isMultipleAdsRestricted(): Boolean {
            var restrict = false
            try {
                // Reads the adapter setting by reflection so no compile-time link to that class is
                // needed.
                val adapterSettingsClass = Class.forName("com.google.android.gms.ads.internal.adaptersettings.AdapterSettings")
                val getInstanceMethod = adapterSettingsClass.getDeclaredMethod("getInstance")
                getInstanceMethod.isAccessible = true
                
                val settingsInstance = getInstanceMethod.invoke(null)
                val getBooleanMethod = settingsInstance.javaClass.getDeclaredMethod(
                    "getBoolean", 
                    String::class.java, 
                    Boolean::class.javaPrimitiveType
                )
                getBooleanMethod.isAccessible = true
                
                val result = getBooleanMethod.invoke(
                    settingsInstance, 
                    "adapter:mintegral_android_restrict_multiple_ads", 
                    false
                ) as Boolean
                
                // Only a true setting changes restrict; any exception caught below leaves it
                // false.
                if (result) {
                    restrict = true
                }
            } catch (e: ClassNotFoundException) {

            } catch (e: NoSuchMethodException) {

            } catch (e: IllegalAccessException) {

            } catch (e: InvocationTargetException) {

            } catch (e: NullPointerException) {

            }
            
            // Returns true if either the reflected setting or the server flag is on, even when the
            // reflection failed.
            return restrict || multipleAdsEnabled
        }

        @JvmStatic
        fun applyServerParams(serverParams: Bundle) {
            if (serverParams.containsKey("enable_multiple_ads_per_unit")) {
                // Only the exact string "true" enables the flag; any other value leaves the
                // current state as it is.
                if ("true" == serverParams.getString("enable_multiple_ads_per_unit")) {
                    multipleAdsEnabled = true
                }
            }
        }

        @JvmStatic
        fun createRetryPolicy(component: ComponentRegistrarImpl): RetryPolicy {
            val backoff = BackoffStrategy(8)
            val filter = ErrorFilter(true, false, false)
            // Sets the timestamp one hour ahead: 3,600,000 ms is 60 minutes.
            val futureTimestamp = System.currentTimeMillis() + 3600000
            val maxRetries = 10
            val multiplier = 1.2
            
            // The retry count of 10 is passed as a double.
            return RetryPolicy(
                futureTimestamp,
                backoff,
                filter,
                maxRetries.toDouble(),
                multiplier,
                60
            )
        }
    }
}
