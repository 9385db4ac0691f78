package app.dradenex.components

import kotlinx.serialization.Serializable

/** The image model that [ImageSerializerHolder] hands the serializer of; no file reads a field of it. */
@Serializable
class Image
