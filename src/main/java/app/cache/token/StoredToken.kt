package app.cache.token

import kotlinx.serialization.Serializable

/** A token the token cache keeps under its key (see [CacheConstants.TOKENS_SERIALIZER]); no file reads a field of it. */
@Serializable
class StoredToken
