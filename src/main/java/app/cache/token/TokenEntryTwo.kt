package app.cache.token

import kotlinx.serialization.Serializable

/** The second entry model of the token cache, that [TokenEntryCompanionTwo] hands the serializer of; no file reads a field of it. */
@Serializable
class TokenEntryTwo
