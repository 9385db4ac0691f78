package app.cache.token

import kotlinx.serialization.Serializable

/** An entry of the token cache, the model that [TokenEntryCompanion] hands the serializer of: its token. */
@Serializable
class TokenEntry(val token: String)
