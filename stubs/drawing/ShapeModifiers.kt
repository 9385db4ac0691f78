// Stand-in for the paywall UI library's shape modifier (renamed; not served): the shape is kept as a modifier element.
package drawing

import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier

object ShapeModifiers {
    @JvmStatic
    fun withShape(modifier: Modifier, shape: Any?, background: Any?): Modifier =
        if (shape == null) modifier else modifier.then(CombinedModifier(listOf(shape)))
}
