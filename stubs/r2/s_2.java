// Stands in for Compose UI's IntrinsicMeasureScope (renamed), a Density: E tells whether this is the look-ahead pass;
// c is the density (1 here: sizes are pixels) and L turns dp into whole pixels (roundToPx); the direction is left
// to right.
package r2;

public interface s_2 {
    boolean E();

    default float c() {
        return 1f;
    }

    default r3.m_2 getLayoutDirection() {
        return r3.m_2.Ltr;
    }

    default int L(float dp) {
        return Math.round(dp * c());
    }
}
