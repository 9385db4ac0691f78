/*
 * Converts Period values to and from a three-element kotlinx.serialization structure. Decoding
 * accepts elements in whatever order the decoder reports until it signals the end, and builds the
 * Period only after that loop. Encoding always writes all three elements, in index order.
 */
package billing.product

import app.subscription.PeriodUnit
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a Period as a "Period" structure: index 0 is its value, 1 is the unit's enum name, and
 * 2 is its ISO 8601 form.
 */
object PeriodSerializer : KSerializer<Period> {
    override val descriptor = buildClassSerialDescriptor("Period") {
        element("value", Int.serializer().descriptor)
        element("unit", String.serializer().descriptor)
        element("iso8601", String.serializer().descriptor)
    }

    override fun deserialize(decoder: Decoder): Period {
        val descriptor = descriptor
        val beginStructure = decoder.beginStructure(descriptor)
        var j = 0
        // Elements absent from the input keep these defaults: 0, PeriodUnit.UNKNOWN and "".
        var value = ""
        var period = PeriodUnit.UNKNOWN
        while (true) {
            // -1 means the decoder has reached the end of the structure. Any index above 2 is
            // rejected with IllegalStateException.
            val i = beginStructure.decodeElementIndex(descriptor)
            if (i == -1) {
                break
            }
            if (i == 0) {
                j = beginStructure.decodeIntElement(descriptor, 0)
            } else if (i == 1) {
                // valueOf needs the exact enum constant name that serialize writes; any other
                // string throws IllegalArgumentException.
                period = PeriodUnit.valueOf(beginStructure.decodeStringElement(descriptor, 1))
            } else if (i == 2) {
                value = beginStructure.decodeStringElement(descriptor, 2)
            } else {
                throw IllegalStateException("Unexpected index: $i".toString())
            }
        }
        // Constructor order is value, unit, then the ISO string, matching element indices 0, 1 and
        // 2.
        val entity = Period(j, period, value)
        beginStructure.endStructure(descriptor)
        return entity
    }

    override fun serialize(encoder: Encoder, value: Period) {
        val descriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeIntElement(descriptor, 0, value.value)
        compositeEncoder.encodeStringElement(descriptor, 1, value.unit.name)
        compositeEncoder.encodeStringElement(descriptor, 2, value.iso8601)
        compositeEncoder.endStructure(descriptor)
    }
}
