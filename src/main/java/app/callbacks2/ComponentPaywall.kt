package app.callbacks2

import app.screen.StyleBase

/** An offering's component paywall: its root component, and the texts its components show, by key. */
class ComponentPaywall(@JvmField val root: StyleBase, @JvmField val values: Map<String, Any?> = emptyMap())
