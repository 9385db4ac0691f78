package app.dradenex.components;

import app.dradenex.components.b2_2;
import java.util.Map;

public final class Shape extends nn.g_2 {
    public static final Shape INSTANCE;

    static {
        ho.k_2[] pairs = new ho.k_2[2];
        pairs[0] = new ho.k_2("rectangle", new b2_2(2));
        pairs[1] = new ho.k_2("pill", new b2_2(3));
        // Two named variants, "rectangle" and "pill", built once into the map here and shared
        // through INSTANCE.
        INSTANCE = new Shape("Shape", io.y_2.S(pairs), new gl.l1_2(13));
    }

    public Shape(String str, Map map, vo.c_2 consumer) {
        super(str, map, consumer);
    }
}
