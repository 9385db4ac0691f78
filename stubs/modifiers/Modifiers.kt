// Stand-ins for Compose UI's vertical centring (Alignment.CenterVertically) and modifier materializing (renamed):
// a modifier is used as it is.
package modifiers

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object Alignments {
    /**
     * Gap 5 gives 2; CenterVertically rounds it to 3.
     */
    @JvmField val vertical = Alignment.Vertical { size, space -> (space - size) / 2 }
}

object ModifierResolver {
    @JvmStatic fun resolve(composer: d1.i0_2, modifier: Modifier): Modifier = modifier
}

/** A Compose modifier node that hands events on with a composition local's value (renamed). */
class ContextAwareNode(@JvmField val onEvent: (Any?, Any?) -> Any?)
