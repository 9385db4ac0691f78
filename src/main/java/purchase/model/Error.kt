package purchase.model

import kotlinx.serialization.Serializable

/** The error model that [ErrorSerializerHolder] hands the serializer of: a code and its message. */
@Serializable
class Error(val code: Int, val message: String)
