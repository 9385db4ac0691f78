// Stand-in for an SDK's app signature reader (renamed): the SHA-256 of the app's first signing certificate,
// in hex, or an empty string when the package manager gives none.
package signature

import android.app.Application
import android.content.pm.PackageManager
import java.security.MessageDigest

object AppSignature {
    @JvmStatic
    fun read(app: Application): String {
        @Suppress("DEPRECATION")
        val signatures = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_SIGNATURES).signatures
        val first = signatures?.firstOrNull() ?: return ""
        return MessageDigest.getInstance("SHA-256").digest(first.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
