// Stands in for Compose UI's platform composition locals (androidx.compose.ui.platform). There is no platform
// screen here: the density is 1, and no handler can open a uri.
package androidx.compose.ui.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Density

interface UriHandler {
    fun openUri(uri: String)
}

val LocalDensity: ProvidableCompositionLocal<Density> = staticCompositionLocalOf { Density(1f) }

val LocalUriHandler: ProvidableCompositionLocal<UriHandler> = staticCompositionLocalOf {
    object : UriHandler {
        override fun openUri(uri: String) = throw UnsupportedOperationException("No platform here to open $uri")
    }
}
