// Stand-in for the paywall UI library's reader of a sealed type with a default (renamed; not served as a jar): a JSON
// object whose "type" names a variant is read by that variant's serializer (without the "type" key); any other type
// gives the default function's value for it. The library only reads these types, so writing one is refused.
package nn

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

open class g_2<T : Any>(
    serialName: String,
    private val serializerByType: Map<String, () -> KSerializer<out T>>,
    private val defaultValue: (String) -> T,
) : KSerializer<T> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(serialName)

    override fun deserialize(decoder: Decoder): T {
        val json = decoder as JsonDecoder
        val fields = json.decodeJsonElement().jsonObject
        val type = fields["type"]?.jsonPrimitive?.content ?: ""
        val serializer = serializerByType[type] ?: return defaultValue(type)
        return json.json.decodeFromJsonElement(serializer(), JsonObject(fields - "type"))
    }

    override fun serialize(encoder: Encoder, value: T) {
        throw SerializationException("${descriptor.serialName} is only read, never written")
    }
}
