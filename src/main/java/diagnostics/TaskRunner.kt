/*
 * Packs many parameterless tasks into one function object. vString holds the single captured value
 * and pathRes picks the task. Most branches cast vString to the type the target needs and return
 * its result, so a wrong pairing fails with ClassCastException. The rest run a side effect, such
 * as deleting the diagnostics file or clearing preference keys, and return Unit. Branch order in
 * the when does not matter because every constant is distinct.
 */
package diagnostics

import android.app.ApplicationExitInfo
import android.content.Context
import androidx.lifecycle.h1_2
import androidx.lifecycle.v0_2
import app.cleanup.CleanupTask
import app.cleanup.StoreCleaner
import app.colors.ColorStyle
import app.colors.SolidColorStyle
import app.dispatch.LogLevel
import app.events.StoredEvent
import app.fonts.FontLoader
import app.iap.IapItem
import app.iap.ItemStyle
import app.paywall.ItemBuilder
import app.sync.SyncState
import com.ironsource.Ec
import com.ironsource.I2
import com.ironsource.Pb
import com.ironsource.cc
import com.ironsource.m6_2
import com.ironsource.vd_2
import com.unity3d.ads.adplayer.AndroidFullscreenWebViewAdPlayer
import com.unity3d.ads.adplayer.WebViewAdPlayer
import com.unity3d.ads.core.data.datasource.AndroidAdQualityVersionDataSource
import com.unity3d.ads.core.data.datasource.AndroidGoogleAppIdDataSource
import com.unity3d.ads.core.data.datasource.UniversalRequestDataStoreProvider
import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository
import com.unity3d.ads.core.data.repository.AndroidMediationRepository
import com.unity3d.ads.core.domain.adquality.AndroidInitializeAdQuality
import com.unity3d.ads.core.domain.capability.AndroidGatherQuickCapabilities
import com.unity3d.services.ads.offerwall.OfferwallEvent
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import logging.LogConfig
import logging.PurchasesLogger

class TaskRunner(
    private val vString: Any?,
    private val pathRes: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (pathRes) {
            0 -> {
                val instance = vString as SyncState
                val level = LogLevel.VERBOSE
                val handler = PurchasesLogger.handler
                if (LogConfig.logLevel <= level) {
                    handler.v("[Purchases] - " + level.name, "Diagnostics collection disabled. Deleting the diagnostics file.")
                }
                // Runs after the log line, so the message is written even if deletion fails.
                instance.diagnosticsFile.deleteFile()
            }
            1 -> return v0_2.h(vString as h1_2)
            2 -> {
                vString as CleanupTask
            }
            3 -> {
                val store = (vString as StoreCleaner).store
                // Locking on the store keeps concurrent callers using the same lock from
                // interleaving their edits.
                synchronized(store) {
                    val editor = store.preferences.edit()
                    // The keys are read from a snapshot, and removals are only queued on the
                    // editor, so changing entries during the loop cannot disturb it. Keys are
                    // removed only when they start with the store's prefix.
                    for (key in store.preferences.all.keys) {
                        if (key != null && key.startsWith(store.keyPrefix)) {
                            editor.remove(key)
                        }
                    }
                    editor.apply()
                }
            }
            4 -> {
                val style = vString as ColorStyle
                val solid = if (style is SolidColorStyle) style else null
                // Only solid styles give a result; any other style gives null.
                return if (solid != null) a2.n_2(solid.color, 5) else null
            }
            // Branches 5 to 22 return whatever the target call returns for the cast value.
            5 -> return Ec.c(vString as Ec)
            6 -> return I2.Q(vString as I2)
            7 -> return Pb.Z0(vString as Pb)
            8 -> return cc.L(vString as cc)
            9 -> return m6_2.M(vString as m6_2)
            10 -> return vd_2.d(vString as ApplicationExitInfo)
            11 -> return AndroidFullscreenWebViewAdPlayer.a(vString as AndroidFullscreenWebViewAdPlayer)
            12 -> return WebViewAdPlayer.f(vString as OfferwallEvent)
            13 -> return AndroidAdQualityVersionDataSource.a(vString as NoClassDefFoundError)
            14 -> return AndroidAdQualityVersionDataSource.b(vString as ClassNotFoundException)
            15 -> return AndroidAdQualityVersionDataSource.d(vString as NoSuchMethodError)
            16 -> return AndroidAdQualityVersionDataSource.c(vString as AndroidAdQualityVersionDataSource)
            17 -> return AndroidGoogleAppIdDataSource.a(vString as AndroidGoogleAppIdDataSource)
            18 -> return UniversalRequestDataStoreProvider.a(vString as UniversalRequestDataStoreProvider)
            19 -> return AndroidDiagnosticEventRepository.b(vString as AndroidDiagnosticEventRepository)
            20 -> return AndroidMediationRepository.a(vString as AndroidMediationRepository)
            21 -> return AndroidInitializeAdQuality.a(vString as Throwable)
            22 -> return AndroidGatherQuickCapabilities.a(vString as AndroidGatherQuickCapabilities)
            23 -> {
                val owner = vString as d9.g_2
                owner.lifecycle.a(d9.b_2(owner, 0))
            }
            // Returns the captured value unchanged.
            25 -> return vString
            26 -> {
                val cacheDir = ((vString as FontLoader).context as Context).cacheDir
                // Null when the Context has no cache directory; otherwise the path of the fonts
                // subfolder, which is not created here.
                return if (cacheDir != null) File(cacheDir, "rc_paywall_fonts") else null
            }
            27 -> {
                val callback: e.v_2 = vString as f.b_2
                // The flag is set before the listener runs, so the listener already sees it set.
                callback.a = true
                val listener = callback.c
                if (listener != null) {
                    (listener as () -> Any?).invoke()
                }
            }
            28 -> {
                val builder = vString as ItemBuilder
                // theme and fontSpec are read through .value, and variables is computed by
                // invoking it once, at build time.
                val style = ItemStyle.from(builder.theme.value)
                val fontSpec = builder.fontSpec.value
                val onSelect = builder.onSelect
                val defaultIndex = builder.defaultIndex
                val variables = builder.variables.invoke()
                val onDismiss = builder.onDismiss
                return IapItem(style, fontSpec, onSelect, defaultIndex, variables, onDismiss).build(builder.source)
            }
            24 -> {
                val rawPayload = (vString as StoredEvent).payload
                // Blank or whitespace-only payloads are treated as missing and give an empty
                // object.
                val payload: String? = if (rawPayload.isBlank()) null else rawPayload
                var json: JSONObject? = null
                if (payload != null) {
                    try {
                        json = JSONObject(payload)
                    } catch (e: JSONException) {
                        PurchasesLogger.handler.e("[Purchases] - ERROR", "Failed to parse payload as JSON: $payload", e)
                    }
                    if (json != null) {
                        return json
                    }
                }
                // Returned both for a missing payload and for one that failed to parse, so callers
                // always get a non-null object.
                return JSONObject()
            }
            else -> return (vString as g0.s_2).g().n
        }
        // Reached by the side-effect branches and by the cast-only branch 2.
        return Unit
    }
}
