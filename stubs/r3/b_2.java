// Stands in for Compose UI's Constraints factory (renamed): h packs the minimum and maximum width and height, each
// in 16 bits (min width lowest, then max width, min height, max height); Infinity (Int.MAX_VALUE, as in Compose) is
// an unbounded maximum, packed as 0xFFFF.
package r3;

public final class b_2 {
    public static final int Infinity = Integer.MAX_VALUE;
    static final int PACKED_INFINITY = 0xFFFF;

    private b_2() {}

    public static long h(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return bits(minWidth) | bits(maxWidth) << 16 | bits(minHeight) << 32 | bits(maxHeight) << 48;
    }

    private static long bits(int value) {
        // In this stub a negative size becomes 0 and a size above 65535 becomes 65535 without
        // error, and a maximum of 65535 reads back as Infinity, unlike Compose's Constraints,
        // which throws for negative or unrepresentable sizes.
        return Math.min(Math.max(value, 0), PACKED_INFINITY);
    }
}
