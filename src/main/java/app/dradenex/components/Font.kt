package app.dradenex.components

import kotlinx.serialization.Serializable

/** A text's font, the model that [FontCompanion] hands the serializer of: the font's name. */
@Serializable
class Font(val name: String)
