/*
 * Groups a product selector's options, switched under selectionKey, with its visibility, frame
 * colors, margin, padding and shape.
 */
package components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** A product selector: the options it switches between under [selectionKey], and how its frame looks. */
class ProductSelectorStyle(
    val selectionKey: String,
    val options: Options,
    val visible: Boolean,
    val background: Color?,
    val border: Color?,
    val shadow: Color?,
    val margin: PaddingValues,
    val padding: PaddingValues,
    val shape: Shape,
) {
    class Option(val key: String)

    class Options(val items: List<Option>) {
        /**
         * lastIndex is -1 for an empty option list, so no index passes a 0..lastIndex range check.
         */
        val lastIndex: Int get() = items.lastIndex
    }
}
