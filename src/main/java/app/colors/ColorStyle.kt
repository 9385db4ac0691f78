package app.colors

/**
 * How a component is coloured.
 */
sealed interface ColorStyle

/** One solid colour (packed, as Compose packs it). */
class SolidColorStyle(@JvmField val color: Long) : ColorStyle
