/*
 * Checks that Audience keeps its rules field as raw JSON text instead of a parsed structure, and
 * writes it back out as JSON. The rule therefore survives a round trip unchanged.
 */
package app.audiences

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class AudienceTest {
    @Test
    fun anAudienceKeepsItsRuleAsTheJsonItWasWrittenIn() {
        val audiences = Json.decodeFromString(
            ListSerializer(Audience.serializer()),
            """[{"id": "nobody", "rules": {"==": [1, 0]}}, {"id": "all", "rules": true}]""",
        )
        // Decoding drops the whitespace, so the rule is kept compact, and a bare true becomes the
        // string "true".
        assertEquals(listOf(Audience("nobody", """{"==":[1,0]}"""), Audience("all", "true")), audiences)
        assertEquals(
            """{"id":"nobody","rules":{"==":[1,0]}}""",
            Json.encodeToString(Audience.serializer(), audiences[0]),
        )
    }
}
