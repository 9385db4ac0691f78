/*
 * The placement step of a scroll layout. invoke casts the scope it receives and passes it, with
 * each entry of placeables, to g1_2.place at offset 0, 0.
 */
package scroll.fling;

import kotlin.jvm.functions.Function1;

import r2.g1_2;
import r2.h1_2;

/**
 * ScrollMeasurePolicy's placement: each measured child is placed at the layout's top start corner,
 * in the order of the children.
 */
public final class k_2 implements Function1 {
    public final h1_2[] placeables;
    public final ScrollMeasurePolicy policy;
    public final int width;
    public final int height;

    public k_2(h1_2[] placeables, ScrollMeasurePolicy policy, int width, int height) {
        this.placeables = placeables;
        this.policy = policy;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object scope) {
        for (h1_2 placeable : placeables) {
            // Null entries are skipped.
            if (placeable != null) {
                g1_2.place((g1_2) scope, placeable, 0, 0);
            }
        }
        // Function1's invoke must return an object, so Unit is returned.
        return kotlin.Unit.INSTANCE;
    }
}
