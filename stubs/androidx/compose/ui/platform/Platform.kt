// Stands in for Compose UI's platform composition locals (androidx.compose.ui.platform). There is no platform
// screen here: the density is 1, and no handler can open a uri.
package androidx.compose.ui.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Density

interface UriHandler {
    fun openUri(uri: String)
}

/**
 * Defaults to density 1 here; Compose UI throws when no density is provided.
 */
val LocalDensity: ProvidableCompositionLocal<Density> = staticCompositionLocalOf { Density(1f) }

// LocalContext: the context of the view group being composed into (none outside a host).
val LocalContext: ProvidableCompositionLocal<android.content.Context?> = object : ProvidableCompositionLocal<android.content.Context?>({ null }) {
    override val current: android.content.Context? get() = androidx.compose.ui.viewinterop.AndroidViewHost.current.get()?.context
}

// LocalConfiguration: the configuration of the context being composed into (the system's outside a host).
val LocalConfiguration: ProvidableCompositionLocal<android.content.res.Configuration> =
    object : ProvidableCompositionLocal<android.content.res.Configuration>({ android.content.res.Resources.getSystem().configuration }) {
        override val current: android.content.res.Configuration
            get() = LocalContext.current?.resources?.configuration ?: android.content.res.Resources.getSystem().configuration
    }

// The renamed file class of the Android composition locals: b is LocalContext, a LocalConfiguration.
object AndroidCompositionLocals_androidKt {
    @JvmField
    val b = LocalContext

    @JvmField
    val a = LocalConfiguration
}

val LocalUriHandler: ProvidableCompositionLocal<UriHandler> = staticCompositionLocalOf {
    object : UriHandler {
        /**
         * Always throws here; Compose UI's Android handler starts a view activity for the uri.
         */
        override fun openUri(uri: String) = throw UnsupportedOperationException("No platform here to open $uri")
    }
}

// Compose UI's ComposeView: a view that composes its content into itself (the content's nodes and texts become its
// child views, see d1.i0_2), when the content is set and again when asked
// (recompose); it keeps the content (and the parent composition
// context) it is given.
open class ComposeView(context: android.content.Context) : android.widget.FrameLayout(context) {
    var parentCompositionContext: Any? = null
    var content: app.content.ComposeContent? = null
        private set

    fun setContent(content: app.content.ComposeContent) {
        this.content = content
        if (content is kotlin.jvm.functions.Function2<*, *, *>) {
            @Suppress("UNCHECKED_CAST")
            compose { (content as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(d1.i0_2(), 1) }
        }
    }

    // The composable content as Kotlin code hands it (Compose's own setContent).
    var composable: (() -> Unit)? = null
        private set

    fun setContent(content: () -> Unit) {
        composable = content
        compose(content)
    }

    /** Composes the content again, as a state that it read has changed. */
    fun recompose() {
        composable?.let { compose(it) }
    }

    private fun compose(content: () -> Unit) {
        // Rebuilds every child view from scratch each time; Compose UI keeps its composition and
        // recomposes only what read changed state.
        removeAllViews()
        androidx.compose.ui.viewinterop.AndroidViewHost.showIn(this, content)
    }
}

// LocalLayoutDirection: left to right, as nothing here lays out right to left.
val LocalLayoutDirection: ProvidableCompositionLocal<androidx.compose.ui.unit.LayoutDirection> =
    staticCompositionLocalOf { androidx.compose.ui.unit.LayoutDirection.Ltr }
