package app.dradenex.components

import kotlinx.serialization.Serializable

/** The label model that [LabelSerializerHolder] hands the serializer of; no file reads a field of it. */
@Serializable
class Label
