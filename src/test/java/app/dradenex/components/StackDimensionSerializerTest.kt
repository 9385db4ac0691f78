/*
 * Checks the JSON form of stack dimensions. A Horizontal stack's alignment and distribution are
 * read as enum constants from their snake_case names and written back unchanged. An unknown
 * vertical alignment falls back to TOP. Missing fields surface as MissingFieldException, and a
 * ZLayer reads a two-word alignment.
 */
package app.dradenex.components

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class StackDimensionSerializerTest {

    @Suppress("UNCHECKED_CAST")
    private val horizontal = Horizontal.Companion.serializer() as KSerializer<Horizontal>

    @Test
    fun aHorizontalStackIsReadAndWrittenBack() {
        val json = """{"alignment":"bottom","distribution":"space_evenly"}"""
        val stack = Json.decodeFromString(horizontal, json)
        assertSame(VerticalAlignment.BOTTOM, stack.alignment)
        assertSame(Distribution.SPACE_EVENLY, stack.distribution)
        // Writing back gives the input exactly, so each enum constant maps to the same lowercase
        // name it was read from.
        assertEquals(json, Json.encodeToString(horizontal, stack))
    }

    @Test
    fun anUnknownVerticalAlignmentFallsBackToTop() {
        val stack = Json.decodeFromString(horizontal, """{"alignment":"middle","distribution":"start"}""")
        assertSame(VerticalAlignment.TOP, stack.alignment)
    }

    @Test
    fun missingFieldsAreReported() {
        val noDistribution = runCatching { Json.decodeFromString(horizontal, """{"alignment":"top"}""") }
        assertEquals(listOf("distribution"), (noDistribution.exceptionOrNull() as MissingFieldException).missingFields)
        // Decoding {} through v0_2.a reports only alignment as missing.
        val noAlignment = runCatching { Json.decodeFromString(v0_2.a, "{}") }
        assertEquals(listOf("alignment"), (noAlignment.exceptionOrNull() as MissingFieldException).missingFields)
    }

    @Test
    fun aLayerIsReadWithItsTwoWayAlignment() {
        @Suppress("UNCHECKED_CAST")
        val layer = ZLayer.Companion.serializer() as KSerializer<ZLayer>
        // The two-word name bottom_trailing maps to n3_2.BOTTOM_TRAILING.
        assertSame(n3_2.BOTTOM_TRAILING, Json.decodeFromString(layer, """{"alignment":"bottom_trailing"}""").alignment)
    }
}
