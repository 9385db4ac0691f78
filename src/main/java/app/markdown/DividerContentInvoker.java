/*
 * Holds a modifier, style, shape and thickness, and on invoke passes them to
 * ThemedContent.imagePlaceholder with the first argument cast to d1.i0_2.
 */
package app.markdown;

public final class DividerContentInvoker implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier scope;
    public final r2.j_2 style;
    public final unnamed.a_2 shape;
    public final float thickness;

    public DividerContentInvoker(androidx.compose.ui.Modifier scope, r2.j_2 style, unnamed.a_2 shape, float thickness, int changed) {
        this.scope = scope;
        this.style = style;
        this.shape = shape;
        this.thickness = thickness;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d1.i0_2 composer = (d1.i0_2) obj;
        ((Integer) obj2).getClass();
        // 1 | 384 equals 385, so d1.h_2.F receives 385 on every call.
        int changed = d1.h_2.F(1 | 384);
        ThemedContent.imagePlaceholder(this.scope, this.style, this.shape, this.thickness, composer, changed);
        return ho.b0_2.a;
    }
}
