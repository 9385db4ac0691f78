/*
 * Converts one input value into another representation, with the branch fixed by the kind given at
 * construction. The kinds cover byte arrays, file URIs, HTTP URLs, numeric resource ids, named
 * android.resource URIs and plain strings. Each branch casts the value to its expected type and
 * throws on a mismatch, returning null when the input does not fit its form.
 */
package app.fetch.mapper

import android.content.res.Resources
import android.net.Uri
import db.BitmapConfigs
import java.io.File
import java.nio.ByteBuffer
import okhttp3.HttpUrl
import options.ContextHolder

// Maps a value to another data form; the kind picks bytes, file URI, URL, resource id, resource URI or string.
class UriMapper(val kind: Int) {

    fun map(value: Any?, holder: ContextHolder): Any? =
        when (kind) {
            // ByteBuffer.wrap shares the array rather than copying it.
            0 -> {
                value as ByteArray
                ByteBuffer.wrap(value)
            }
            // Returns a File only for a non-remote URI with no scheme or the file scheme, an
            // absolute path and a last path segment. Otherwise it returns null.
            1 -> {
                value as Uri
                if (BitmapConfigs.isRemote(value)) {
                    null
                } else {
                    val scheme = value.scheme
                    if (scheme != null && scheme != "file") {
                        null
                    } else {
                        // A null path becomes empty, which fails the absolute-path check.
                        val path = value.path ?: ""
                        if (!path.startsWith('/')) {
                            null
                        } else {
                            if (value.pathSegments.lastOrNull() == null) {
                                null
                            } else if (value.scheme != "file") {
                                File(value.toString())
                            } else {
                                val filePath = value.path
                                if (filePath != null) {
                                    File(filePath)
                                } else {
                                    null
                                }
                            }
                        }
                    }
                }
            }
            2 -> {
                value as HttpUrl
                value.toString()
            }
            3 -> {
                value as Number
                val resId = value.toInt()
                val context = holder.context
                try {
                    val resources = context.resources
                    if (resources.getResourceEntryName(resId) == null) {
                        null
                    } else {
                        Uri.parse("android.resource://" + context.packageName + "/" + resId)
                    }
                } catch (e: Resources.NotFoundException) {
                    null
                }
            }
            4 -> {
                value as Uri
                if (value.scheme != "android.resource") {
                    null
                } else if (value.authority != null && !value.authority!!.isBlank()) {
                    if (value.pathSegments.size != 2) {
                        null
                    } else {
                        val authority = value.authority ?: ""
                        val pm = holder.context.packageManager
                        val resources = pm.getResourcesForApplication(authority)
                        val type = value.pathSegments[0]
                        val name = value.pathSegments[1]
                        val id = resources.getIdentifier(name, type, authority)
                        check(id != 0) { "Invalid android.resource URI: $value" }
                        Uri.parse("android.resource://$authority/$id")
                    }
                } else {
                    null
                }
            }
            else -> {
                // Any other kind parses the string as a Uri.
                value as String
                Uri.parse(value)
            }
        }
}
