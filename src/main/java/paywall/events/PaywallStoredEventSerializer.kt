/*
 * Encodes and decodes PaywallStoredEvent as a structure with two fields, "event" through
 * PaywallEventSerializer and "userID" as a plain string. Decoding accepts the fields in any order
 * and records in a bitmask which ones arrived. It then passes that mask and the values, which may
 * be null, to PaywallStoredEvent's constructor. Encoding always writes both fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package paywall.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object PaywallStoredEventSerializer : GeneratedSerializer<PaywallStoredEvent> {
    /**
     * The serial name and the element names are what appear in the encoded data, so renaming any
     * of them stops previously stored events from decoding; both elements are declared
     * non-optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.revenuecat.purchases.dradenex.events.PaywallStoredEvent", this, 2).apply {
        addElement("event", false)
        addElement("userID", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    /**
     * The order must match the descriptor indices: 0 is the event and 1 is the user ID.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        PaywallEventSerializer,
        StringSerializer,
    )

    override fun deserialize(decoder: Decoder): PaywallStoredEvent {
        // Bit 0x1 marks that event was read and 0x2 marks that userID was read; input holding only
        // userID therefore yields a mask of 2.
        var bitMask0 = 0
        var local0: PaywallTemplate? = null
        var local1: String? = null
        decoder.decodeStructure(descriptor) {
            while (true) {
                // An index outside 0 and 1 ends decoding with UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break

                    0 -> {
                        // The earlier local0 is passed as the previous value, and a repeated
                        // "event" key replaces the value read before it.
                        local0 = decodeSerializableElement(descriptor, 0, PaywallEventSerializer, local0)
                        bitMask0 = bitMask0 or 0x1
                    }

                    1 -> {
                        local1 = decodeStringElement(descriptor, 1)
                        bitMask0 = bitMask0 or 0x2
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        return PaywallStoredEvent(
            bitMask0,
            local0,
            local1,
        )
    }

    override fun serialize(encoder: Encoder, value: PaywallStoredEvent) =
        encoder.encodeStructure(descriptor) {
            // Writes the fields in index order with no presence check, so both are present in
            // every encoded event.
            encodeSerializableElement(descriptor, 0, PaywallEventSerializer, value.event)
            encodeStringElement(descriptor, 1, value.userId)
        }
}
