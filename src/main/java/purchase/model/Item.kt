package purchase.model

import kotlinx.serialization.Serializable

/** The item model that [ItemSerializerHolder] hands the serializer of; no file reads a field of it. */
@Serializable
class Item
