// Stands in for Compose UI's IntrinsicMeasureScope (renamed), a Density: E tells whether this is the look-ahead pass;
// c is the density (1 here: sizes are pixels) and L turns dp into whole pixels (roundToPx).
package r2;

public interface s_2 {
    boolean E();

    default float c() {
        return 1f;
    }

    default int L(float dp) {
        return Math.round(dp * c());
    }
}
