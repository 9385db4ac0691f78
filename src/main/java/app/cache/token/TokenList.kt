package app.cache.token

import kotlinx.serialization.Serializable

/** The token cache's list of entries, the model that [TokenListCompanion] hands the serializer of. */
@Serializable
class TokenList(val tokens: List<TokenEntry>)
