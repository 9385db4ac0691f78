// Stand-in for the image loader's URI helpers (not served as a jar here).
package db

import android.net.Uri

object BitmapConfigs {
    /**
     * True for a URI fetched over the network.
     */
    @JvmStatic
    fun isRemote(uri: Uri): Boolean = uri.scheme == "http" || uri.scheme == "https"
}
