package app.dradenex.components

import kotlinx.serialization.Serializable

/**
 * A paywall text, the model that [TextSerializerHolder] hands the serializer of: the text and its font, if it has one.
 * A text component's stack wraps it as its style.
 */
@Serializable
class TextSpec(val text: String, val font: Font? = null) : app.screen.StyleBase
