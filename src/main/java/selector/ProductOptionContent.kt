/*
 * Composes one selector option by passing its index to compose.render.
 */
package selector

import androidx.compose.runtime.Composable
import feedback.Feedback
import listing.ItemRenderer
import selection.SelectionState
import shared.SelectorVisualState

/** One option of a product selector: its content, rendered by [compose]. */
@Composable
fun ProductOptionContent(
    index: Int,
    appStyle: SelectorVisualState,
    feedback: Feedback,
    state: SelectionState,
    clickHandler: (Any?, Any?) -> Unit,
    compose: ItemRenderer,
    onClose: Set<*>,
) {
    compose.render(index)
}
