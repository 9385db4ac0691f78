/*
 * Converts a Branch to and from a two-element structure for any kotlinx.serialization format: a
 * list of routes under "routes" and a string under "fallback_step_id". Decoding takes the elements
 * in whatever order the decoder reports them. It marks each one it reads in a bitmask and passes
 * that mask, with both values, to the Branch constructor. Encoding writes both elements in index
 * order. The routes list always goes through the serializer at Branch.serializers[0], which
 * deserialize, serialize and childSerializers all use.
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

public object BranchSerializer : GeneratedSerializer<Branch> {
    /**
     * Index 0 is routes and index 1 is fallback_step_id, and both are marked required; every index
     * used below relies on this order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.revenuecat.purchases.common.workflows.WorkflowTriggerAction.Branch", this, 2).apply {
            addElement("routes", false)
            addElement("fallback_step_id", false)
        }

    override fun deserialize(decoder: Decoder): Branch {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val serializers = Branch.serializers
        var routes: List<Route>? = null
        var fallbackStepId: String? = null
        // Bitmask of the elements that were read
        var index = 0
        while (true) {
            when (val elementIndex = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> { break }
                0 -> {
                    routes = composite.decodeSerializableElement(descriptor, 0, serializers[0].value, routes) as List<Route>
                    index = index or (1.shl(0))
                }
                1 -> {
                    fallbackStepId = composite.decodeStringElement(descriptor, 1)
                    // Once both elements are read the mask is 0b11 (3). If only routes arrived it
                    // stays 1, and fallbackStepId is still null when the Branch is built.
                    index = index or (1.shl(1))
                }
                else -> {
                    // Any index outside 0..1 stops decoding with an exception instead of skipping
                    // that element.
                    throw UnknownFieldException(elementIndex)
                }
            }
        }
        composite.endStructure(descriptor)
        return Branch(index, routes, fallbackStepId)
    }

    override fun serialize(encoder: Encoder, value: Branch) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(descriptor, 0, Branch.serializers[0].value, value.routes)
        composite.encodeStringElement(descriptor, 1, value.fallbackStepId)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Branch.serializers[0].value, StringSerializer ,)
}
