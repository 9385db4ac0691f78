// Stands in for a merged helper class of the paywall UI library (not served as a jar): getStringResource is Compose's
// stringResource, read from the context of the view that hosts the composition; layoutContent composes a
// component's content in its container (the container's own look is not drawn here).
package app.iap

import androidx.compose.ui.viewinterop.AndroidViewHost

object AnimationUtils2 {
    @JvmStatic
    fun getStringResource(id: Int, composer: d1.i0_2): String = AndroidViewHost.current.get()!!.context.getString(id)

    /** A composable of the library over a content spec; nothing in the app composes it. */
    @JvmStatic
    fun render(spec: app.dradenex.properties.ContentSpec, modifier: androidx.compose.ui.Modifier, modifiers: app.lambdas.Modifiers,
               composer: d1.i0_2, changed: Int, defaults: Int) {}

    @androidx.compose.runtime.Composable
    fun layoutContent(container: app.screen.StyleOverrides?, label: String, content: @androidx.compose.runtime.Composable () -> Unit) = content()
}
