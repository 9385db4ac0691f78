/*
 * Encodes and decodes a Point as a two-element structure, keeping one shared instance in the
 * companion field a. Decoding takes elements in whatever order the input gives them, records in a
 * bitmask which ones appeared, and passes that mask with the values to Point's constructor.
 * Encoding always writes both elements.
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
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer of Point: "color" (an int) and "percent" (a float), both required.
 */
class r_2 private constructor() : GeneratedSerializer<Point> {
    /**
     * The order of addElement calls sets the indices: color is 0 and percent is 1, matching
     * childSerializers and the branches of deserialize and serialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("app.dradenex.components.Point", this, 2).apply {
            addElement("color", false)
            addElement("percent", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer, FloatSerializer)

    override fun deserialize(decoder: Decoder): Point {
        val composite = decoder.beginStructure(descriptor)
        // seen gets bit 1 for color and bit 2 for percent. Input holding only percent leaves seen
        // at 2 and color at its default 0; input with both gives 3.
        var seen = 0
        var color = 0
        var percent = 0f
        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                // DECODE_DONE ends the loop; any index other than 0 or 1 throws
                // UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    color = composite.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    percent = composite.decodeFloatElement(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return Point(seen, color, percent)
    }

    override fun serialize(encoder: Encoder, value: Point) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeIntElement(descriptor, 0, value.color)
        composite.encodeFloatElement(descriptor, 1, value.percent)
        composite.endStructure(descriptor)
    }

    companion object {
        @JvmField
        val a = r_2()
    }
}
