// Stands in for a surface spec of the paywall UI library and its composable (renamed; not served as a jar); nothing in
// the app composes it, so it composes nothing here.
package app.surface

import androidx.compose.ui.Modifier
import app.functions.WorkflowInvoker

class SurfaceSpec

object SurfaceUtils {
    @JvmStatic
    fun render(spec: SurfaceSpec, modifier: Modifier, invoker: WorkflowInvoker, composer: d1.i0_2, changed: Int, defaults: Int) {}
}
