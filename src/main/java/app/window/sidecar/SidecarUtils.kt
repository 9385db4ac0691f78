/*
 * Looks up the window sidecar through SidecarProvider and reads its API version, treating an empty
 * version string, a missing sidecar class or an unimplemented sidecar as having no version.
 */
package app.window.sidecar

import android.content.Context
import android.text.TextUtils
import androidx.window.sidecar.SidecarInterface
import androidx.window.sidecar.SidecarProvider
import app.misc.SharedUtils
import semver.VersionNumber as SidecarVersion

fun getSidecar(context: Context): SidecarInterface? = SidecarProvider.getSidecarImpl(context.applicationContext)

fun parseApiVersion(): SidecarVersion? = try {
    val apiVersion = SidecarProvider.getApiVersion()
    if (TextUtils.isEmpty(apiVersion)) null else SharedUtils.parseVersion(apiVersion)
} catch (invalidAndroidStubClass: NoClassDefFoundError) {
    null
} catch (sidecarNotImplemented: UnsupportedOperationException) {
    null
}
