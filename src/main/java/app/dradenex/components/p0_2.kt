/*
 * Reads and writes Horizontal values with kotlinx.serialization, in the form of a plugin-generated
 * serializer. The descriptor names two elements by index, alignment at 0 and distribution at 1,
 * and deserialize and serialize both follow those indices. Decoding records in a bit mask which
 * keys arrived. It passes that mask to Horizontal's constructor together with the values.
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
 * Serializer of Horizontal: "alignment" (a VerticalAlignment) and "distribution" (a Distribution),
 * both required.
 */
class p0_2 private constructor() : GeneratedSerializer<Horizontal> {
    /**
     * An unchecked cast of the shared VerticalAlignment serializer, so it fits the typed element
     * calls.
     */
    @Suppress("UNCHECKED_CAST")
    private val alignmentSerializer = VerticalAlignmentSerializer.SERIALIZER as KSerializer<VerticalAlignment>

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("app.dradenex.components.Horizontal", this, 2).apply {
            // The index order here must match the when branches and childSerializers; false marks
            // each element as not optional.
            addElement("alignment", false)
            addElement("distribution", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(alignmentSerializer, Distribution.serializer())

    override fun deserialize(decoder: Decoder): Horizontal {
        val composite = decoder.beginStructure(descriptor)
        // Bit 1 stands for alignment and bit 2 for distribution. JSON holding only distribution
        // leaves seen at 2 and alignment null.
        var seen = 0
        var alignment: VerticalAlignment? = null
        var distribution: Distribution? = null
        while (true) {
            // Indices come from the descriptor; any index other than 0 or 1 throws
            // UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // Passing the previous value lets a repeated key be decoded against what came
                    // before.
                    alignment = composite.decodeSerializableElement(descriptor, 0, alignmentSerializer, alignment)
                    seen = seen or 1
                }
                1 -> {
                    distribution = composite.decodeSerializableElement(descriptor, 1, Distribution.serializer(), distribution)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure must follow the loop so that the decoder can finish the object.
        composite.endStructure(descriptor)
        return Horizontal(seen, alignment, distribution)
    }

    override fun serialize(encoder: Encoder, value: Horizontal) {
        val composite = encoder.beginStructure(descriptor)
        // Both elements are always written, in index order.
        composite.encodeSerializableElement(descriptor, 0, alignmentSerializer, value.alignment)
        composite.encodeSerializableElement(descriptor, 1, Distribution.serializer(), value.distribution)
        composite.endStructure(descriptor)
    }

    companion object {
        /**
         * The single instance; the private constructor keeps others from being made.
         */
        @JvmField
        val a = p0_2()
    }
}
