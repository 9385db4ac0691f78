/*
 * Tests JsonEntryMapper in two uses: applied to a key, it returns the key paired with that entry
 * of a JSON object, and applied to a SemanticsReceiver, it sets semantics properties.
 */
package app.paywall3

import app.semantics.SemanticsKeys
import app.semantics.SemanticsReceiver
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonEntryMapperTest {

    private val json = JSONObject("""{"a": {"b": [1, {"c": null}, [2]]}}""")

    @Test
    fun anEntryConvertsNestedObjectsAndArraysWhenAsked() {
        val entry = JsonEntryMapper(true, json, 1)("a")
        // Nested objects become maps and arrays become lists, while a JSON null stays
        // JSONObject.NULL rather than Kotlin null.
        assertEquals("a" to mapOf("b" to listOf(1, mapOf("c" to JSONObject.NULL), listOf(2))), entry)
    }

    @Test
    fun anEntryKeepsTheRawValueOtherwiseAndAMissingKeyThrows() {
        // With false, the value is the very object stored in the JSON, not a converted copy.
        assertSame(json.get("a"), (JsonEntryMapper(false, json, 1)("a") as Pair<*, *>).second)
        assertTrue(runCatching { JsonEntryMapper(true, json, 1)("zz") }.exceptionOrNull() is JSONException)
    }

    @Test
    fun theSemanticsCaseSetsTheTextOnlyWhenThereIsOne() {
        val node = SemanticsReceiver().also { JsonEntryMapper(true, "Buy", 0)(it) }
        assertEquals(true, node.properties[SemanticsKeys.selectedKey])
        assertEquals("Buy", node.properties[SemanticsKeys.textKey].toString())
        val bare = SemanticsReceiver().also { JsonEntryMapper(false, null, 0)(it) }
        // The selected key is set in both cases, but the text key is set only when a text is
        // given.
        assertEquals(listOf(SemanticsKeys.selectedKey), bare.properties.keys.toList())
    }
}
