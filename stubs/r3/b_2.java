// Stands in for Compose UI's Constraints factory (renamed): h packs the minimum and maximum width and height, each
// in 16 bits (min width lowest, then max width, min height, max height); Infinity is an unbounded maximum.
package r3;

public final class b_2 {
    public static final int Infinity = 0xFFFF;

    private b_2() {}

    public static long h(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return bits(minWidth) | bits(maxWidth) << 16 | bits(minHeight) << 32 | bits(maxHeight) << 48;
    }

    private static long bits(int value) {
        return Math.min(Math.max(value, 0), Infinity);
    }
}
