/*
 * A hand-written kotlinx.serialization serializer for Payload with one required field, "content".
 * deserialize reads elements until the decoder reports done and tracks which were seen in a
 * bitmask passed to Payload's constructor. serialize always writes content. Internal serialization
 * API is reached, so the file suppresses visibility checks and opts in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package purchase.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer of Payload: "content" (a Content), required.
 */
object PayloadSerializer : GeneratedSerializer<Payload> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("purchase.model.Payload", this, 1).apply {
            // false marks the element as not optional.
            addElement("content", false)
        }

    /**
     * Child serializers follow descriptor order, so index 0 here is the Content serializer for
     * "content".
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Content.serializer())

    override fun deserialize(decoder: Decoder): Payload {
        val composite = decoder.beginStructure(descriptor)
        // Bit 0 is set once content has been read; a payload without content leaves it 0.
        var seen = 0
        var content: Content? = null
        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    content = composite.decodeSerializableElement(descriptor, 0, Content.serializer(), content)
                    seen = seen or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return Payload(seen, content)
    }

    override fun serialize(encoder: Encoder, value: Payload) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(descriptor, 0, Content.serializer(), value.content)
        composite.endStructure(descriptor)
    }
}
