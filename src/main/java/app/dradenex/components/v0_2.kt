/*
 * Encodes and decodes a ZLayer as a one-element structure whose only element, alignment, goes
 * through n3_2's serializer. One shared instance lives in the companion field a. Decoding collects
 * the element into a nullable local and hands it, with a presence bitmask, to ZLayer's
 * constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.dradenex.components

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer of ZLayer: "alignment" (an n3_2), required.
 */
class v0_2 private constructor() : GeneratedSerializer<ZLayer> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("app.dradenex.components.ZLayer", this, 1).apply {
            addElement("alignment", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(n3_2.serializer())

    override fun deserialize(decoder: Decoder): ZLayer {
        val composite = decoder.beginStructure(descriptor)
        var seen = 0
        // alignment starts null. If the input lacks the element, ZLayer receives null with seen 0;
        // when the element appears, seen becomes 1.
        var alignment: n3_2? = null
        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // The value decoded so far is passed as the previous value, so a format that
                    // merges can combine a repeated alignment with the earlier one.
                    alignment = composite.decodeSerializableElement(descriptor, 0, n3_2.serializer(), alignment)
                    seen = seen or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return ZLayer(seen, alignment)
    }

    override fun serialize(encoder: Encoder, value: ZLayer) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(descriptor, 0, n3_2.serializer(), value.alignment)
        composite.endStructure(descriptor)
    }

    companion object {
        @JvmField
        val a = v0_2()
    }
}
