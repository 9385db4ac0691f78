package purchase.model

import kotlinx.serialization.Serializable

/** The result model that [ResultSerializerHolder] hands the serializer of; no file reads a field of it. */
@Serializable
class Result
