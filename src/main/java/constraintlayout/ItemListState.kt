package constraintlayout

import androidx.compose.runtime.State

/** A list of items laid out one below another: the items (a list of [LayoutItem]) and the spacing between them, in dp. */
class ItemListState(
    @JvmField val items: State<List<LayoutItem>>,
    @JvmField val spacing: State<Number>
)
