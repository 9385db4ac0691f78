package purchase.model

import kotlinx.serialization.Serializable

/** The user model that [UserSerializerHolder] hands the serializer of: the user's id. */
@Serializable
class User(val id: String)
