// Stands in for Compose foundation's LazyColumn (androidx.compose.foundation.lazy): its items, collected in its
// scope (the renamed g0.h_2), are all composed in order, down a layout node as a column lays its content out.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias LazyListScope = g0.h_2

fun LazyColumn(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: LazyListScope.() -> Unit,
) {
    val scope = LazyListScope()
    scope.content()
    // Composes every item at once and never scrolls, unlike Compose's LazyColumn, which composes
    // only the visible items.
    androidx.compose.ui.node.LayoutNode.emit(d1.i0_2(), modifier, e0.RowColumnPolicy(false, Arrangement.spaceOf(verticalArrangement))) {
        scope.compose(d1.i0_2())
    }
}
