/*
 * Lazily builds one storage object, chosen by pathRes, for the given Context: SharedPreferences
 * files, cache settings or data-store files. Each invoke call builds a new object, so any caching
 * has to be done by the caller. The result is typed Any, and the caller must cast it back.
 */
package diagnostics

import android.content.Context
import android.os.StatFs
import android.preference.PreferenceManager
import logging.PurchasesLogger
import com.unity3d.services.core.di.UnityAdsModule
import kotlinx.coroutines.Dispatchers
import okio.FileSystem
import okio.Path.Companion.toOkioPath

class StorageProvider(
    private val context: Context,
    private val pathRes: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (pathRes) {
            // A private preferences file whose name includes the package name, so each app gets
            // its own.
            0 -> context.getSharedPreferences("com_revenuecat_purchases_${context.packageName}_preferences_diagnostics", Context.MODE_PRIVATE)
            1 -> UnityAdsModule.a(context)
            2 -> UnityAdsModule.d(context)
            3 -> {
                // The old file is deleted before the v2 file is opened. Any exception is logged
                // and ignored, so the v2 preferences are still returned.
                try {
                    context.deleteSharedPreferences(context.packageName + "_preferences_etags")
                } catch (e: Exception) {
                    PurchasesLogger.handler.e("[Purchases] - ERROR", "Failed to delete the legacy ETag preferences file.", e)
                }
                context.getSharedPreferences(context.packageName + "_preferences_etags_v2", Context.MODE_PRIVATE)
            }
            4 -> {
                val fileSystem = FileSystem.SYSTEM
                val cleanupDispatcher = Dispatchers.IO
                // The cache lives in a subdirectory of the app's cache dir.
                val cachePath = context.cacheDir.resolve("revenuecatui_cache").toOkioPath()
                // Share of the disk to use; zero selects the fixed size below.
                val maxSizePercent = 0.0
                val maxSize = if (maxSizePercent > 0.0) {
                    try {
                        val directory = cachePath.toFile()
                        directory.mkdir()
                        val stats = StatFs(directory.absolutePath)
                        (maxSizePercent * stats.blockCountLong * stats.blockSizeLong).toLong()
                            .coerceIn(10485760L, 262144000L)
                    } catch (e: Exception) {
                        10485760L
                    }
                } else {
                    // 25 × 1024 × 1024 = 26,214,400 bytes.
                    25L * 1024 * 1024
                }
                qa.f_2(maxSize, cleanupDispatcher, fileSystem, cachePath)
            }
            5 -> {
                val file = xo.a_2.y(context, "firebaseSessions/sessionConfigsDataStore.data")
                qi.r_2.c(file)
                // The file object is returned after the call above, not a data store.
                file
            }
            6 -> {
                val file = xo.a_2.y(context, "firebaseSessions/sessionDataStore.data")
                qi.r_2.c(file)
                file
            }
            else -> PreferenceManager.getDefaultSharedPreferences(context)
        }
    }
}
