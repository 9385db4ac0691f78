// Stand-in for the image loader's URI and bitmap helpers (not served as a jar here).
package db

import android.graphics.Bitmap
import android.net.Uri

object BitmapConfigs {
    /**
     * True for a URI fetched over the network.
     */
    @JvmStatic
    fun isRemote(uri: Uri): Boolean = uri.scheme == "http" || uri.scheme == "https"

    /** True for a bitmap kept in graphics memory (API 26+). */
    @JvmStatic
    fun isHardware(config: Bitmap.Config): Boolean = config == Bitmap.Config.HARDWARE
}
