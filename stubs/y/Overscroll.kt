// Stands in for Compose foundation's overscroll (renamed): i1_2 the configuration (a its glow colour, b its drawing
// padding), j1_2.a its composition local (none configured here), j_2 the platform's edge-effect overscroll, k_2.a
// the marker read before it.
package y

class i1_2(@JvmField val a: Long, @JvmField val b: Any?)

object j1_2 {
    /**
     * Null by default; Compose's defaults to a configuration.
     */
    @JvmField
    val a = androidx.compose.runtime.staticCompositionLocalOf<i1_2?> { null }
}

class j_2(val context: android.content.Context, val density: androidx.compose.ui.unit.Density, val glowColor: Long, val padding: Any?)

object k_2 {
    @JvmField
    val a: Any? = null
}
