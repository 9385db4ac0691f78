/*
 * Converts a Route to and from a structure of two required strings, "audience_id" and "step_id".
 * Decoding loops until the decoder signals the end, setting one mask bit for each element it
 * reads. It then passes the mask and both values to the Route constructor. Encoding writes
 * audience_id first and then step_id.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package workflow.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object RouteSerializer : GeneratedSerializer<Route> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.revenuecat.purchases.common.workflows.WorkflowTriggerAction.Branch.Route", this, 2).apply {
            addElement("audience_id", false)
            addElement("step_id", false)
        }

    override fun deserialize(decoder: Decoder): Route {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var audienceId: String? = null
        var stepId: String? = null
        // Bitmask of the elements that were read
        var index = 0
        while (true) {
            when (val elementIndex = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> { break }
                0 -> {
                    audienceId = composite.decodeStringElement(descriptor, 0)
                    index = index or (1.shl(0))
                }
                1 -> {
                    stepId = composite.decodeStringElement(descriptor, 1)
                    // If step_id is read but audience_id is absent, the mask is 0b10 (2) and
                    // audienceId is still null when the Route is built.
                    index = index or (1.shl(1))
                }
                else -> {
                    throw UnknownFieldException(elementIndex)
                }
            }
        }
        // This is reached only after DECODE_DONE, so an unknown field throws before the structure
        // is closed.
        composite.endStructure(descriptor)
        return Route(index, audienceId, stepId)
    }

    override fun serialize(encoder: Encoder, value: Route) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // Both strings are written every time, in index order, and no element is skipped.
        composite.encodeStringElement(descriptor, 0, value.audienceId)
        composite.encodeStringElement(descriptor, 1, value.stepId)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer ,)
}
