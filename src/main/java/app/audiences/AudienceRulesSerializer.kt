/*
 * Keeps audience rules as raw JSON text in a String property, while other formats see the property
 * as a plain string.
 */
package app.audiences

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder

/**
 * An audience's rules stay the JSON they were written in (for example {"==": [1, 0]}): read as any
 * JSON value and kept as its text, written back as that value.
 */
object AudienceRulesSerializer : KSerializer<String> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("app.audiences.AudienceRules", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): String {
        // Outside JSON the value is read as a plain string, matching the STRING descriptor.
        val json = decoder as? JsonDecoder ?: return decoder.decodeString()
        // Any JSON shape is accepted and re-rendered compactly, so {"==": [1, 0]} is kept as
        // {"==":[1,0]}.
        return json.decodeJsonElement().toString()
    }

    override fun serialize(encoder: Encoder, value: String) {
        val json = encoder as? JsonEncoder ?: return encoder.encodeString(value)
        // The text is parsed with the encoder's own Json settings; text that is not valid JSON
        // makes parsing throw, and the encoding fails with it.
        json.encodeJsonElement(json.json.parseToJsonElement(value))
    }
}
