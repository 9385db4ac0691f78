package purchase.model

import kotlinx.serialization.Serializable

/** The receipt model that [ReceiptSerializerHolder] hands the serializer of: the purchase's token. */
@Serializable
class Receipt(val token: String)
