package app.dradenex.components

import kotlinx.serialization.Serializable

/**
 * A component's shape, as the paywall screens read it: a "rectangle" or a "pill". [Shape] reads it from JSON by its
 * "type"; [ShapeCompanion] hands that serializer out.
 */
sealed class ShapeSpec {
    /** The rectangle shape; [ShapeSerializerHolder] hands its serializer out. */
    @Serializable
    class Rectangle : ShapeSpec()

    /** The pill shape. */
    @Serializable
    class Pill : ShapeSpec()
}
