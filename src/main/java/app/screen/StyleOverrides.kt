package app.screen

/** The stack component's style: the style it wraps, and so overrides. */
class StyleOverrides(@JvmField val style: StyleBase) : StyleBase
