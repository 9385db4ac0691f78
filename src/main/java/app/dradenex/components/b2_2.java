/*
 * Supplies one of the shape serializers on demand, with the variant fixed at construction by kind.
 */
package app.dradenex.components;

import kotlin.jvm.functions.Function0;

/**
 * Gives a shape variant's serializer, picked by kind: 2 the rectangle's, 3 the pill's (see Shape).
 */
public final class b2_2 implements Function0 {
    public final int kind;

    public b2_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only kinds 2 and 3 are handled; any other kind fails each time invoke runs, not at
        // construction.
        switch (this.kind) {
            case 2:
                return ShapeSpec.Rectangle.Companion.serializer();
            case 3:
                return ShapeSpec.Pill.Companion.serializer();
            default:
                throw new IllegalArgumentException("Unknown shape kind " + this.kind);
        }
    }
}
