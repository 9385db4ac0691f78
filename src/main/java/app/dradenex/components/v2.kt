package app.dradenex.components

import kotlinx.serialization.Serializable

/** The model that [MeasurementUploadManager] hands the serializer of; no file reads a field of it. */
@Serializable
class v2
