/*
 * Holds text, modifier, hint, style, shape, float elevation and layout, and on invoke forwards
 * them to ThemedContent.remoteImage with the first argument cast to d1.i0_2. The second argument
 * must be a non-null Integer, else invoke throws before the call.
 */
package app.markdown;

public final class LabelContentInvoker implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier scope;
    public final String hint;
    public final r2.j_2 style;
    public final unnamed.a_2 shape;
    public final float elevation;
    public final a2.n_2 layout;
    public final int changedFlags;
    public final int extra;

    public LabelContentInvoker(String text, androidx.compose.ui.Modifier scope, String hint, r2.j_2 style, unnamed.a_2 shape, float elevation, a2.n_2 layout, int changedFlags, int extra) {
        this.text = text;
        this.scope = scope;
        this.hint = hint;
        this.style = style;
        this.shape = shape;
        this.elevation = elevation;
        this.layout = layout;
        this.changedFlags = changedFlags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d1.i0_2 composer = (d1.i0_2) obj;
        ((Integer) obj2).getClass();
        int changed = d1.h_2.F(this.changedFlags | 1);
        // extra goes through unchanged as the last argument, after the value derived from
        // changedFlags with bit 0 set.
        ThemedContent.remoteImage(this.text, this.scope, this.hint, this.style, this.shape, this.elevation, this.layout, composer, changed, this.extra);
        return ho.b0_2.a;
    }
}
