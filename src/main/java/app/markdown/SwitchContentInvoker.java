/*
 * Holds two ThemedContent values, a modifier, style, shape, thickness and layout, and on invoke
 * passes them with the first argument and derived flags to ThemedContent.themedImage. kind selects
 * a branch of the switch, yet both branches cast the arguments the same way and make the same
 * call, so kind changes nothing observable here.
 */
package app.markdown;

public final class SwitchContentInvoker implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final ThemedContent checkedContent;
    public final ThemedContent uncheckedContent;
    public final androidx.compose.ui.Modifier scope;
    public final r2.j_2 style;
    public final unnamed.a_2 shape;
    public final float thickness;
    public final a2.n_2 layout;
    public final int changedFlags;

    public SwitchContentInvoker(ThemedContent checkedContent, ThemedContent uncheckedContent, androidx.compose.ui.Modifier scope, r2.j_2 style, unnamed.a_2 shape, float thickness, a2.n_2 layout, int changedFlags, int kind) {
        this.kind = kind;
        this.checkedContent = checkedContent;
        this.uncheckedContent = uncheckedContent;
        this.scope = scope;
        this.style = style;
        this.shape = shape;
        this.thickness = thickness;
        this.layout = layout;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                d1.i0_2 composer = (d1.i0_2) obj;
                ((Integer) obj2).getClass();
                // changedFlags gets bit 0 set before d1.h_2.F; with changedFlags 0 the call
                // receives 1.
                int changed = d1.h_2.F(this.changedFlags | 1);
                ThemedContent.themedImage(this.checkedContent, this.uncheckedContent, this.scope, this.style, this.shape, this.thickness, this.layout, composer, changed);
                break;
            default:
                d1.i0_2 composer2 = (d1.i0_2) obj;
                ((Integer) obj2).getClass();
                int changed2 = d1.h_2.F(this.changedFlags | 1);
                ThemedContent.themedImage(this.checkedContent, this.uncheckedContent, this.scope, this.style, this.shape, this.thickness, this.layout, composer2, changed2);
                break;
        }
        // Each break leaves the switch so both branches share this single return.
        return ho.b0_2.a;
    }
}
