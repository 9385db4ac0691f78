// Stands in for Compose UI's testTag modifier (renamed j0_2.H): an element with the tag.
package u2

import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier

data class TestTag(val tag: String)

object j0_2 {
    @JvmStatic
    fun H(modifier: Modifier, tag: String): Modifier = modifier.then(CombinedModifier(listOf(TestTag(tag))))
}
