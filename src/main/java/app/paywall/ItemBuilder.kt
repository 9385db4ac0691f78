package app.paywall

import androidx.compose.runtime.State

/**
 * What an offer item is built from: its theme and font (as states), its select action, its default index, its
 * variables, its dismiss action and the source it is built over.
 */
class ItemBuilder(
    @JvmField val theme: State<Any?>,
    @JvmField val fontSpec: State<Any?>,
    @JvmField val onSelect: ((Any?) -> Any?)?,
    @JvmField val defaultIndex: () -> Any?,
    @JvmField val variables: () -> Any?,
    @JvmField val onDismiss: (() -> Any?)?,
    @JvmField val source: Any?,
)
