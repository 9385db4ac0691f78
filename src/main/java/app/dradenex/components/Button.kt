package app.dradenex.components

import kotlinx.serialization.Serializable

/** A paywall button, the model that [ButtonSerializerHolder] hands the serializer of: its text. */
@Serializable
class Button(val text: TextSpec)
