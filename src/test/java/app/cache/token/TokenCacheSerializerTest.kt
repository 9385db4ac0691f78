/*
 * Round-trips token cache values through kotlinx.serialization Json. The serializers come at
 * runtime from companion instances and a shared constant, and each is cast to a typed KSerializer
 * before use. An entry, a list and the stored map are each encoded and decoded, and the result is
 * compared with the input.
 */
package app.cache.token

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** The token cache's entries, list and stored map written and read back through the companions' serializers. */
class TokenCacheSerializerTest {

    @Test
    @Suppress("UNCHECKED_CAST")
    fun anEntryAListAndTheCacheMapAreWrittenAndReadBack() {
        val entry = TokenEntryCompanion().serializer() as KSerializer<TokenEntry>
        assertEquals("t-1", Json.decodeFromString(entry, Json.encodeToString(entry, TokenEntry("t-1"))).token)

        val list = TokenListCompanion().serializer() as KSerializer<TokenList>
        val json = """{"tokens":[{"token":"t-1"},{"token":"t-2"}]}"""
        val read = Json.decodeFromString(list, json)
        assertEquals(listOf("t-1", "t-2"), read.tokens.map { it.token })
        // Re-encoding must give back the input text exactly, so the field order and Json's compact
        // default output both matter here.
        assertEquals(json, Json.encodeToString(list, read))

        val cache = CacheConstants.TOKENS_SERIALIZER as KSerializer<Map<String, StoredToken>>
        // Values are empty objects: the map is decoded and re-encoded, and its keys must come back
        // in the same order.
        val stored = """{"a":{},"b":{}}"""
        assertEquals(stored, Json.encodeToString(cache, Json.decodeFromString(cache, stored)))
    }
}
