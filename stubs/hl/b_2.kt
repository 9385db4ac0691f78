// Stand-in for the paywall UI library's enum serializer with a default (renamed; not served as a jar): an enum
// travels as the name its function gives each value; a name that no value has decodes to the default value.
package hl

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

open class b_2<E : Enum<E>>(
    serialName: String,
    private val defaultValue: E,
    private val nameOf: (E) -> String,
) : KSerializer<E> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): E {
        val name = decoder.decodeString()
        return defaultValue.declaringJavaClass.enumConstants.firstOrNull { nameOf(it) == name } ?: defaultValue
    }

    override fun serialize(encoder: Encoder, value: E) {
        encoder.encodeString(nameOf(value))
    }
}
