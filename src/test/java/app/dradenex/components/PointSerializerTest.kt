/*
 * Round-trips a gradient Point through its serializer. It then checks that decoding without
 * percent fails with a MissingFieldException that names that field alone.
 */
package app.dradenex.components

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class PointSerializerTest {

    @Test
    fun aGradientPointIsWrittenAndReadBack() {
        val serializer = Point.Companion.serializer() as kotlinx.serialization.KSerializer<Point>
        // 0x336699 is 3368601 in decimal, the number the JSON and toString show. The leading 3
        // appears in neither, yet the decoded Point still equals this one.
        val point = Point(3, 0x336699, 42.5f)
        val json = Json.encodeToString(serializer, point)
        assertEquals("""{"color":3368601,"percent":42.5}""", json)
        assertEquals(point, Json.decodeFromString(serializer, json))
        assertEquals("Point(color=3368601, percent=42.5)", point.toString())
    }

    @Test
    fun bothFieldsAreRequired() {
        val error = runCatching { Json.decodeFromString(r_2.a, """{"color":1}""") }.exceptionOrNull()
        assertEquals(listOf("percent"), (error as MissingFieldException).missingFields)
    }
}
