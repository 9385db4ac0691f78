// Stands in for Compose foundation's padding values and the remembered Box measure policy (renamed; not served as a
// jar).
package app.foundation

typealias PaddingSpec = androidx.compose.foundation.layout.PaddingValues

object RenderHelper {
    @JvmStatic
    fun rememberBoxPolicy(alignment: androidx.compose.ui.Alignment, propagateMinConstraints: Boolean): r2.u0_2 =
        e0.p_2.d(alignment, propagateMinConstraints)
}
