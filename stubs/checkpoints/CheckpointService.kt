// Stand-in for Compose foundation's aspect-ratio modifier (renamed): the ratio is kept as a modifier element.
package checkpoints

import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier
import app.layout.aspect.AspectRatio

object CheckpointService {
    @JvmStatic
    fun applyAspect(modifier: Modifier, ratio: AspectRatio): Modifier = modifier.then(CombinedModifier(listOf(ratio)))
}
