// Stands in for Compose UI's DrawScope default-argument helpers (renamed): q draws a rectangle of a colour, u0 one of
// a colour at an alpha. Nothing is drawn here: there is no canvas to draw on.
package c2;

public final class d_2 {
    private d_2() {}

    public static void q(Object drawScope, long color, long topLeft, int defaults) {}

    public static void u0(Object drawScope, Object color, long topLeft, long size, float alpha, Object style, int defaults) {}
}
