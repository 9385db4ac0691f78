package app.dradenex.components

import kotlinx.serialization.Serializable

/** The model that [VariantPayload] hands the serializer of; no file reads a field of it. */
@Serializable
class u_2
