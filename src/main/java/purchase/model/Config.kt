package purchase.model

import kotlinx.serialization.Serializable

/** The config model that [ConfigSerializerHolder] hands the serializer of; no file reads a field of it. */
@Serializable
class Config
