package app.dradenex.components

import kotlinx.serialization.Serializable

/** A paywall text, the model that [TextSerializerHolder] hands the serializer of: the text and its font, if it has one. */
@Serializable
class TextSpec(val text: String, val font: Font? = null)
