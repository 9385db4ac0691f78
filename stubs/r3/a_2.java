// Stands in for Compose UI's Constraints (renamed), boxed: a is the packed value (see r3.b_2); the statics read it.
package r3;

public final class a_2 {
    public final long a;

    public a_2(long a) {
        this.a = a;
    }

    private static int field(long constraints, int index) {
        int value = (int) (constraints >>> (16 * index)) & b_2.PACKED_INFINITY;
        return index % 2 == 1 && value == b_2.PACKED_INFINITY ? b_2.Infinity : value;
    }

    /** minWidth */
    public static int j(long constraints) {
        return field(constraints, 0);
    }

    /** maxWidth */
    public static int h(long constraints) {
        return field(constraints, 1);
    }

    /** minHeight */
    public static int i(long constraints) {
        return field(constraints, 2);
    }

    /** maxHeight */
    public static int g(long constraints) {
        return field(constraints, 3);
    }

    /** hasBoundedWidth */
    public static boolean d(long constraints) {
        return h(constraints) != b_2.Infinity;
    }

    /** hasBoundedHeight */
    public static boolean c(long constraints) {
        return g(constraints) != b_2.Infinity;
    }

    /** hasFixedWidth */
    public static boolean f(long constraints) {
        return j(constraints) == h(constraints);
    }

    /** hasFixedHeight */
    public static boolean e(long constraints) {
        return i(constraints) == g(constraints);
    }

    /** copy: the values whose bit in mask is set (1 min width, 2 max width, 4 min height, 8 max height) are kept. */
    public static long a(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return b_2.h((mask & 1) != 0 ? j(constraints) : minWidth, (mask & 2) != 0 ? h(constraints) : maxWidth,
                (mask & 4) != 0 ? i(constraints) : minHeight, (mask & 8) != 0 ? g(constraints) : maxHeight);
    }
}
