/*
 * Every check goes through roundTrip. It casts the holder's KSerializer<*> to the caller's type
 * and decodes with the default Json. It then requires the re-encoded text to match the input
 * character for character, and returns the decoded value for field checks.
 */
package purchase.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** The purchase models' JSON read and written back through their holders' serializers. */
class PurchaseModelSerializerTest {

    /**
     * The cast is unchecked, so a wrong type argument only fails later, at the caller's field
     * access, as a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> roundTrip(serializer: KSerializer<*>, json: String): T {
        val typed = serializer as KSerializer<T>
        val read = Json.decodeFromString(typed, json)
        // Comparing text rather than objects means each input must already be in compact form,
        // with keys in the order the serializer writes them.
        assertEquals(json, Json.encodeToString(typed, read))
        return read
    }

    @Test
    fun aUserAReceiptAndAnErrorAreReadAndWritten() {
        assertEquals("u-1", roundTrip<User>(UserSerializerHolder().serializer(), """{"id":"u-1"}""").id)
        assertEquals("tok", roundTrip<Receipt>(ReceiptSerializerHolder().serializer(), """{"token":"tok"}""").token)
        val error = roundTrip<Error>(ErrorSerializerHolder().serializer(), """{"code":7,"message":"Store problem"}""")
        assertEquals(7, error.code)
        assertEquals("Store problem", error.message)
    }

    @Test
    fun aPayloadNeedsItsContent() {
        roundTrip<Payload>(Payload.Companion.serializer(), """{"content":{}}""")
        // If decoding threw nothing or another exception, the cast below fails the test.
        val missing = runCatching { Json.decodeFromString(PayloadSerializer, "{}") }.exceptionOrNull()
        assertEquals(listOf("content"), (missing as MissingFieldException).missingFields)
    }
}
