// Stands in for Compose UI's DrawScope (renamed) and its default-argument helpers: q draws a rectangle of a colour,
// u0 one of a colour at an alpha; p0 is its draw context. Nothing is drawn here: there is no canvas to draw on.
package c2;

public interface d_2 {
    /** drawContext, whose m() is the canvas drawn on. */
    default c2.b_2.DrawContext p0() {
        // Returns a new context on each call, unlike Compose, where drawContext belongs to the
        // scope itself.
        return new c2.b_2().b;
    }

    static void q(Object drawScope, long color, long topLeft, int defaults) {}

    /** drawCircle of a colour, a radius and a packed centre. */
    static void f0(Object drawScope, long color, float radius, long center, int defaults) {}

    static void u0(Object drawScope, Object color, long topLeft, long size, float alpha, Object style, int defaults) {}
}
