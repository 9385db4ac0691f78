package app.callbacks2

import app.screen.StyleBase

/** An offering's component paywall: its root component, the texts its components show, by key, and its background. */
class ComponentPaywall @JvmOverloads constructor(
    @JvmField val root: StyleBase,
    @JvmField val values: Map<String, Any?> = emptyMap(),
    @JvmField val background: backgrounds.BackgroundStyle? = null,
)
