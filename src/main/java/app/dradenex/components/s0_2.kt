package app.dradenex.components

import kotlinx.serialization.Serializable

/** The model that [MoneyField] hands the serializer of; no file reads a field of it. */
@Serializable
class s0_2
