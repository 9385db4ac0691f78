package app.dradenex.components

import kotlinx.serialization.Serializable

/** The model that [HorizontalSerializerHolder] hands the serializer of; no file reads a field of it. */
@Serializable
class q1_2
