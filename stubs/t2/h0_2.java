// Stands in for Compose UI's ContentDrawScope of a layout node (renamed): a is its canvas draw scope, a() draws the
// node's own content, c() is the density.
package t2;

public class h0_2 implements c2.d_2 {
    public final c2.b_2 a = new c2.b_2();
    private final Runnable content;

    public h0_2(Runnable content) {
        this.content = content;
    }

    public void a() {
        content.run();
    }

    @Override
    public c2.b_2.DrawContext p0() {
        return a.b;
    }

    /**
     * Always 1 here, while Compose's scope reports the layout node's density.
     */
    public float c() {
        return 1f;
    }

    public androidx.compose.ui.unit.LayoutDirection getLayoutDirection() {
        return a.getLayoutDirection();
    }

    public long h() {
        return a.h();
    }
}
