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

// LocalContext: the context of the view group being composed into (none outside a host).
val LocalContext: ProvidableCompositionLocal<android.content.Context?> = object : ProvidableCompositionLocal<android.content.Context?>({ null }) {
    override val current: android.content.Context? get() = androidx.compose.ui.viewinterop.AndroidViewHost.current.get()?.context
}

// The renamed file class of the Android composition locals: b is LocalContext.
object AndroidCompositionLocals_androidKt {
    @JvmField
    val b = LocalContext
}

val LocalUriHandler: ProvidableCompositionLocal<UriHandler> = staticCompositionLocalOf {
    object : UriHandler {
        override fun openUri(uri: String) = throw UnsupportedOperationException("No platform here to open $uri")
    }
}

// Compose UI's ComposeView: keeps the content (and the parent composition context) it is given. Content that Kotlin
// code hands it as a function is composed into it: what the stand-in composables show becomes views in a column,
// composed again after each state write (androidx.compose.runtime.Recomposition).
open class ComposeView(context: android.content.Context) : android.widget.FrameLayout(context),
    androidx.compose.runtime.Recomposition.Host {
    var parentCompositionContext: Any? = null
    var content: app.content.ComposeContent? = null
        private set

    fun setContent(content: app.content.ComposeContent) {
        this.content = content
    }

    // The composable content as Kotlin code hands it (Compose's own setContent); it is kept, not composed.
    var composable: (() -> Unit)? = null
        private set

    fun setContent(content: () -> Unit) {
        composable = content
        androidx.compose.runtime.Recomposition.register(this)
        recompose()
    }

    override fun recompose() {
        val content = composable ?: return
        removeAllViews()
        val column = android.widget.LinearLayout(context).also { it.orientation = android.widget.LinearLayout.VERTICAL }
        addView(column)
        androidx.compose.ui.viewinterop.AndroidViewHost.showIn(column, content)
    }
}
