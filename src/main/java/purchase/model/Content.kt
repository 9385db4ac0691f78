package purchase.model

import kotlinx.serialization.Serializable

/** The content of a [Payload], the model that [ContentSerializerHolder] hands the serializer of; no file reads a field of it. */
@Serializable
class Content
