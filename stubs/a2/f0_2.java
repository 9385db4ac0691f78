// Stands in for Compose UI's Outline (renamed) and the static helpers filed with it: b is the rectangle shape; o and
// n draw an outline filled with a colour or a brush (nothing is drawn here: there is no canvas to draw on).
package a2;

public class f0_2 {
    public final long size;

    public f0_2(long size) {
        this.size = size;
    }

    public static final u0_2 b = (size, layoutDirection, density) -> new f0_2(size);

    // Color(argb): an ARGB colour packed as Compose packs it (in the upper 32 bits).
    public static long d(long argb) {
        return argb << 32;
    }

    public static void o(Object drawScope, Object outline, Object color) {}

    public static void n(Object drawScope, Object outline, Object brush, float alpha, int defaults) {}
}
