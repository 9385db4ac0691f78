package app.dradenex.components

import kotlinx.serialization.Serializable

/** The background model that [BackgroundSerializerHolder] hands the serializer of; no file reads a field of it. */
@Serializable
class Background
