/*
 * Converts PriceInfo to and from a structure named Price, with formatted, amount_micros and
 * currency_code at indices 0 to 2. Decoding loops over whatever indices the decoder reports, so
 * elements may arrive in any order. Encoding always writes all three.
 */
package billing.product

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PriceSerializer : KSerializer<PriceInfo> {
    override val descriptor = buildClassSerialDescriptor("Price") {
        element("formatted", String.serializer().descriptor)
        element("amount_micros", Long.serializer().descriptor)
        element("currency_code", String.serializer().descriptor)
    }

    override fun deserialize(decoder: Decoder): PriceInfo {
        val descriptor = descriptor
        val beginStructure = decoder.beginStructure(descriptor)
        // Defaults kept when the input omits an element: an empty formatted string, 0 micros and
        // an empty currency code.
        var value = ""
        var j = 0L
        var value2 = ""
        while (true) {
            // -1 means the decoder has reached the end of the structure.
            val i = beginStructure.decodeElementIndex(descriptor)
            if (i == -1) {
                break
            }
            if (i == 0) {
                value = beginStructure.decodeStringElement(descriptor, 0)
            } else if (i == 1) {
                j = beginStructure.decodeLongElement(descriptor, 1)
            } else if (i == 2) {
                value2 = beginStructure.decodeStringElement(descriptor, 2)
            } else {
                // Any index outside 0 to 2 stops decoding with IllegalStateException.
                throw IllegalStateException("Unexpected index: $i".toString())
            }
        }
        // The constructor takes the amount first, so the decoded values are reordered here rather
        // than passed in element order.
        val entity = PriceInfo(j, value, value2)
        beginStructure.endStructure(descriptor)
        return entity
    }

    override fun serialize(encoder: Encoder, value: PriceInfo) {
        val descriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.formatted)
        compositeEncoder.encodeLongElement(descriptor, 1, value.amountMicros)
        compositeEncoder.encodeStringElement(descriptor, 2, value.currencyCode)
        compositeEncoder.endStructure(descriptor)
    }

}
