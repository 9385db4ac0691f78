/*
 * Works out the single origin the app is served from by reading capacitor.config.json from the
 * assets. It falls back to both localhost origins when the file or its server section is missing.
 */
package app.snapshot

import android.content.Context
import org.json.JSONObject
import java.io.FileNotFoundException
import java.net.URI
import java.util.Locale

abstract class ServerOriginReader {
    companion object {
        @JvmField
        val localOrigins = setOf("https://localhost", "http://localhost")

        @JvmStatic
        fun readServerOrigin(context: Context): Set<String> {
            val text = try {
                context.assets.open("capacitor.config.json").bufferedReader().use {
                    it.readText()
                }
            } catch (e: FileNotFoundException) {
                return localOrigins
            }
            val config = JSONObject(text).optJSONObject("server") ?: return localOrigins
            val scheme = config.optString("androidScheme", "https")
            val endScheme = if (scheme in setOf("file", "ftp", "ftps", "ws", "wss", "about", "blob", "data")) {
                "https"
            } else {
                scheme
            }
            val id = endScheme + "://" + config.optString("hostname", "localhost")
            // An explicit url takes precedence over the scheme and hostname built above.
            val uri = URI(config.optString("url", id))
            // requireNotNull throws when the url has no scheme or host, for example a relative
            // url.
            val lowerScheme = requireNotNull(uri.scheme).lowercase(Locale.ROOT)
            val lowerHost = requireNotNull(uri.host).lowercase(Locale.ROOT)
            return setOf(
                URI(
                    lowerScheme,
                    null,
                    lowerHost,
                    if ((lowerScheme == "https" && uri.port == 443) || (lowerScheme == "http" && uri.port == 80)) {
                        -1
                    } else {
                        uri.port
                    },
                    null,
                    null,
                    null
                ).toString()
            )
        }
    }
}
