// Stands in for Compose UI's MeasurePolicy (renamed): the four intrinsic measurements (c max-height, d max-width,
// f min-height, g min-width) and j, the measurement of the children under the given constraints.
package r2;

import java.util.List;

public interface u0_2 {
    int c(s_2 scope, List measurables, int width);

    int d(s_2 scope, List measurables, int height);

    int f(s_2 scope, List measurables, int width);

    int g(s_2 scope, List measurables, int height);

    v0_2 j(w0_2 scope, List measurables, long constraints);
}
