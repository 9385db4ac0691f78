// Stand-ins for Material defaults under renamed names (not served as jars) that app.schema.DefaultsProvider hands out:
// composition locals whose defaults are its kinds 12, 15 and 19, and plain holders and values; the content colour
// local and Icon.
package app.material

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.StaticProvidableCompositionLocal
import app.graphics.GraphicsValue
import app.schema.DefaultsProvider

object BooleanDefaults {
    @JvmField
    val local = StaticProvidableCompositionLocal(DefaultsProvider(15))

    @JvmStatic
    fun defaultValue(): Any? = local.current
}

object FalseFlags {
    @JvmField
    val local = StaticProvidableCompositionLocal(DefaultsProvider(19))
}

object MaterialLocals {
    @JvmField
    val local = ProvidableCompositionLocal(DefaultsProvider(12))
}

object TrueFlags {
    @JvmField
    val value = GraphicsValue()
}

object FloatConstants {
    @JvmField
    val value = 0f
}

object FloatDefaults {
    @JvmField
    val value = 0f
}

class FloatRange(@JvmField val start: Float, @JvmField val end: Float, @JvmField val value: Float)

object EmptyHolder

object NumberHolder

object NumberHolder2

object ZeroFloats

class ListHolder

class MapHolder

/** Material's content colour local (black unless a surface provides one) and its Icon in compiled form (no icon draws here). */
object ContentLocals {
    @JvmField
    val color = androidx.compose.runtime.staticCompositionLocalOf { app.graphics.ColorValue(0xFF000000L shl 32) }
}

object IconComposables {
    @JvmStatic
    fun icon(painter: Any?, description: String?, modifier: androidx.compose.ui.Modifier?, tint: Long, composer: d1.i0_2, changed: Int, defaults: Int) {}
}
