/*
 * Checks the Branch and Route serializers against Json. Wire names are snake_case, and routes nest
 * as an array. A round trip gives back an equal Branch. An absent required key is reported by
 * name, and an unknown key fails unless the format ignores unknown keys.
 */
package workflow.serializers

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class BranchSerializerTest {

    @Test
    fun aBranchWithRoutesIsWrittenAndReadBack() {
        val branch = Branch(listOf(Route("aud_1", "step_a"), Route("aud_2", "step_b")), "step_z")
        val json = Json.encodeToString(BranchSerializer, branch)
        // Keys come out as routes then fallback_step_id, and each route as audience_id then
        // step_id.
        assertEquals(
            """{"routes":[{"audience_id":"aud_1","step_id":"step_a"},{"audience_id":"aud_2","step_id":"step_b"}],"fallback_step_id":"step_z"}""",
            json,
        )
        assertEquals(branch, Json.decodeFromString(BranchSerializer, json))
    }

    @Test
    fun aMissingFieldIsNamed() {
        val error = runCatching { Json.decodeFromString(RouteSerializer, """{"step_id":"s"}""") }.exceptionOrNull()
        assertEquals(listOf("audience_id"), (error as MissingFieldException).missingFields)
        // An empty routes array is accepted, so only the absent fallback key is reported.
        val noFallback = runCatching { Json.decodeFromString(BranchSerializer, """{"routes":[]}""") }.exceptionOrNull()
        assertEquals(listOf("fallback_step_id"), (noFallback as MissingFieldException).missingFields)
    }

    @Test(expected = SerializationException::class)
    fun unknownKeysAreRejectedUnlessTheFormatSkipsThem() {
        assertEquals(Route("a", "s"), Json { ignoreUnknownKeys = true }.decodeFromString(RouteSerializer, """{"x":1,"audience_id":"a","step_id":"s"}"""))
        // The default Json rejects the unknown x key with a SerializationException, the exception
        // this test expects.
        Json.decodeFromString(RouteSerializer, """{"x":1,"audience_id":"a","step_id":"s"}""")
    }
}
