// Stands in for Compose modifier helpers of the paywall UI library (renamed; not served as a jar): conditional
// applies a block to the modifier only when the condition holds, clickable adds a click handler.
package app.remoteconfig

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

object ConditionalModifier {
    @JvmStatic
    fun conditional(modifier: Modifier, condition: Boolean, block: (Modifier) -> Any): Modifier =
        if (condition) block(modifier) as Modifier else modifier

    @JvmStatic
    fun clickable(modifier: Modifier, onClick: Function0<*>, config: app.codec.ClickConfig): Modifier =
        modifier.clickable { onClick() }
}
