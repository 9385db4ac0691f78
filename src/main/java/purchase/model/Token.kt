package purchase.model

import kotlinx.serialization.Serializable

/** The token model that [TokenSerializerHolder] hands the serializer of; no file reads a field of it. */
@Serializable
class Token
