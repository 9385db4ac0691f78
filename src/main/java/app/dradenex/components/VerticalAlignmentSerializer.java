/*
 * Serializer for VerticalAlignment under a fixed serial name. It passes TOP as the defaultValue
 * argument and km.g0_2(28) as the function to the hl.b_2 base, and SERIALIZER is the one shared
 * instance.
 */
package app.dradenex.components;

import hl.b_2;
import kotlin.jvm.functions.Function1;

public final class VerticalAlignmentSerializer extends b_2 {
    public static final VerticalAlignmentSerializer SERIALIZER = new VerticalAlignmentSerializer(
            "com.revenuecat.purchases.dradenex.components.properties.VerticalAlignment",
            VerticalAlignment.TOP, new km.g0_2(28));

    public VerticalAlignmentSerializer(String serialName, Enum defaultValue, Function1 consumer) {
        super(serialName, defaultValue, consumer);
    }
}
