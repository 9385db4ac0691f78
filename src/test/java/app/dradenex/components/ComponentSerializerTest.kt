/*
 * Decodes and encodes JSON through serializers taken from ShapeCompanion, TextSerializerHolder and
 * ButtonSerializerHolder. Each is cast, unchecked, to a KSerializer of its model type before use.
 */
package app.dradenex.components

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A paywall component's JSON read through the holders' serializers into the models the paywall screens read. */
class ComponentSerializerTest {

    @Suppress("UNCHECKED_CAST")
    private val shape = ShapeCompanion.INSTANCE.serializer() as KSerializer<ShapeSpec>

    @Test
    fun aShapeIsReadByItsTypeAndAnUnknownTypeIsARectangle() {
        assertTrue(Json.decodeFromString(shape, """{"type":"pill"}""") is ShapeSpec.Pill)
        assertTrue(Json.decodeFromString(shape, """{"type":"rectangle"}""") is ShapeSpec.Rectangle)
        // An unrecognised type such as "star" decodes as a Rectangle instead of throwing.
        assertTrue(Json.decodeFromString(shape, """{"type":"star"}""") is ShapeSpec.Rectangle)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun aTextWithItsFontAndAButtonAreReadAndWrittenBack() {
        val text = TextSerializerHolder().serializer() as KSerializer<TextSpec>
        // The nested font object is read into the nullable TextSpec.font, hence the !!.
        assertEquals("serif", Json.decodeFromString(text, """{"text":"Restore","font":{"name":"serif"}}""").font!!.name)
        val button = ButtonSerializerHolder().serializer() as KSerializer<Button>
        val json = """{"text":{"text":"Subscribe"}}"""
        val read = Json.decodeFromString(button, json)
        assertEquals("Subscribe", read.text.text)
        // Encoding the decoded Button yields the exact input string, so encoding adds no fields
        // beyond the text.
        assertEquals(json, Json.encodeToString(button, read))
    }
}
