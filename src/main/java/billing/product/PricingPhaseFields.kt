/*
 * Holds two serialization pieces of a pricing phase: a string-kind descriptor for its recurrence
 * mode and a nullable Int serializer for its cycle count.
 */
package billing.product

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * The descriptor of a pricing phase's recurrence mode (`app.subscription.RecurrenceMode`), which
 * travels by its name.
 */
object CachedCapture {
    /**
     * A primitive STRING descriptor, so the mode is written as one string rather than as a
     * structure.
     */
    val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("app.subscription.RecurrenceMode", PrimitiveKind.STRING)
}

/**
 * A pricing phase's billing cycle count: an optional number of cycles.
 */
object CycleCount {
    /**
     * nullable lets a missing count be encoded as null instead of a number.
     */
    val serializer = Int.serializer().nullable
}
