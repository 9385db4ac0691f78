// Stands in for Compose UI's MeasurePolicy (renamed): the four intrinsic measurements (c max-height, d max-width,
// f min-height, g min-width; none by default) and j, the measurement of the children under the given constraints.
package r2;

import java.util.List;

public interface u0_2 {
    /**
     * Each intrinsic default gives 0 in this stub, unlike Compose's MeasurePolicy, whose defaults
     * run the measure block on the children and read the size it reports.
     */
    default int c(s_2 scope, List measurables, int width) {
        return 0;
    }

    default int d(s_2 scope, List measurables, int height) {
        return 0;
    }

    default int f(s_2 scope, List measurables, int width) {
        return 0;
    }

    default int g(s_2 scope, List measurables, int height) {
        return 0;
    }

    v0_2 j(w0_2 scope, List<t0_2> measurables, long constraints);
}
