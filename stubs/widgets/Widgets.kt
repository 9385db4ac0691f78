// Stand-ins for the paywall UI library's composables and models (renamed; not served): an icon, a loading indicator
// and the screen contents draw nothing here; a shape spec and a rotation state are holders.
package widgets

import androidx.compose.ui.Modifier

object IconView {
    @JvmStatic
    fun show(painter: Any?, description: String?, modifier: Modifier?, tint: Long, composer: d1.i0_2, changed: Int, defaults: Int) {}
}

object LoadingIndicator {
    @JvmStatic
    fun show(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gap: Float,
             composer: d1.i0_2, changed: Int, defaults: Int) {}
}

class ShapeSpec(@JvmField val shape: Any?)

class RotationState(@JvmField val level: Float, @JvmField val current: d1.i1_2, @JvmField val target: d1.i1_2)
