// Stands in for Compose UI's inspector-info base of a modifier (renamed j0_2) and, filed with it, the testTag modifier
// (j0_2.H): an element with the tag.
package u2

import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier

data class TestTag(val tag: String)

open class j0_2 {
    companion object {
        @JvmStatic
        fun H(modifier: Modifier, tag: String): Modifier = modifier.then(CombinedModifier(listOf(TestTag(tag))))
    }
}
