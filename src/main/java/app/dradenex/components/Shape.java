/*
 * Singleton built once in the static block, which passes the name "Shape", a map from "rectangle"
 * and "pill" to b2_2 instances, and a gl.l1_2(13) function to the nn.g_2 base.
 */
package app.dradenex.components;

import app.dradenex.components.b2_2;
import java.util.Map;

public final class Shape extends nn.g_2 {
    public static final Shape INSTANCE;

    static {
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        pairs[0] = new kotlin.Pair("rectangle", new b2_2(2));
        pairs[1] = new kotlin.Pair("pill", new b2_2(3));
        INSTANCE = new Shape("Shape", kotlin.collections.MapsKt.mapOf(pairs), new gl.l1_2(13));
    }

    public Shape(String str, Map map, kotlin.jvm.functions.Function1 consumer) {
        super(str, map, consumer);
    }
}
