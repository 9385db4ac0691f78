// Stands in for Compose UI's CanvasDrawScope (renamed): b is its draw context (m gives the canvas), h its packed
// size.
package c2;

public class b_2 {
    public final DrawContext b = new DrawContext();
    /** The draw parameters: density, layout direction, canvas and packed size. */
    public final DrawParams a = new DrawParams();
    public long size;
    public androidx.compose.ui.unit.LayoutDirection layoutDirection = androidx.compose.ui.unit.LayoutDirection.Ltr;

    public long h() {
        return size;
    }

    public androidx.compose.ui.unit.LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    public static class DrawParams {
        public Object a;
        public androidx.compose.ui.unit.LayoutDirection b;
        public a2.v_2 c;
        public long d;
    }

    public static class DrawContext {
        private final a2.v_2 canvas = new a2.v_2();
        public Object b;

        public a2.v_2 m() {
            return canvas;
        }
    }
}
