// Stands in for Compose foundation's Box measure policy (renamed): d is the policy of a box with a content
// alignment: each child measured under the loosened constraints (the box's own minimum when propagated), the box as
// large as its largest child within the constraints, each child placed at its alignment.
package e0;

import java.util.ArrayList;
import java.util.List;

public final class p_2 {
    private p_2() {}

    // A Box with no content.
    public static void a(androidx.compose.ui.Modifier modifier, d1.i0_2 composer, int changed) {}

    public static r2.u0_2 d(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return new r2.u0_2() {
            @Override
            public r2.v0_2 j(r2.w0_2 scope, List measurables, long constraints) {
                long childConstraints = propagateMinConstraints ? constraints
                        : r3.b_2.h(0, r3.a_2.h(constraints), 0, r3.a_2.g(constraints));
                List<r2.h1_2> placeables = new ArrayList<>();
                int width = r3.a_2.j(constraints);
                int height = r3.a_2.i(constraints);
                // Every child is measured the same way under childConstraints. Compose's Box
                // measures children marked matchParentSize after the rest, fixed at the box's
                // final size, but this policy has no such second pass.
                for (Object measurable : measurables) {
                    r2.h1_2 placeable = ((r2.t0_2) measurable).K(childConstraints);
                    placeables.add(placeable);
                    width = Math.max(width, placeable.width);
                    height = Math.max(height, placeable.height);
                }
                int boxWidth = Math.min(width, r3.a_2.h(constraints));
                int boxHeight = Math.min(height, r3.a_2.g(constraints));
                return scope.v(boxWidth, boxHeight, java.util.Collections.emptyMap(), placementScope -> {
                    for (r2.h1_2 placeable : placeables) {
                        long offset = alignment.a(((long) placeable.width << 32) | placeable.height,
                                ((long) boxWidth << 32) | boxHeight, null);
                        r2.g1_2.place((r2.g1_2) placementScope, placeable, (int) (offset >> 32), (int) offset);
                    }
                    return kotlin.Unit.INSTANCE;
                });
            }

            @Override
            public int c(r2.s_2 scope, List measurables, int width) {
                int max = 0;
                for (Object measurable : measurables) max = Math.max(max, ((r2.t0_2) measurable).F(width));
                return max;
            }

            @Override
            public int d(r2.s_2 scope, List measurables, int height) {
                int max = 0;
                for (Object measurable : measurables) max = Math.max(max, ((r2.t0_2) measurable).b(height));
                return max;
            }

            @Override
            public int f(r2.s_2 scope, List measurables, int width) {
                return c(scope, measurables, width);
            }

            @Override
            public int g(r2.s_2 scope, List measurables, int height) {
                return d(scope, measurables, height);
            }
        };
    }
}
