/*
 * Holds product, group, state, view, button size and modifier, and on invoke forwards them with
 * the first argument cast to d1.i0_2 to ThemedContent.productButton.
 */
package app.markdown;

public final class ButtonContentInvoker implements kotlin.jvm.functions.Function2 {
    public final bn.o_2 product;
    public final bn.u_2 group;
    public final d1.c1_2 state;
    public final an.v_2 view;
    public final float buttonSize;
    public final androidx.compose.ui.Modifier scope;

    public ButtonContentInvoker(bn.o_2 product, bn.u_2 group, d1.c1_2 state, an.v_2 view, float buttonSize, androidx.compose.ui.Modifier scope, int changed) {
        this.product = product;
        this.group = group;
        this.state = state;
        this.view = view;
        this.buttonSize = buttonSize;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws before rendering if the first argument is not a d1.i0_2 or the second is not a
        // non-null Integer.
        d1.i0_2 composer = (d1.i0_2) obj;
        ((Integer) obj2).getClass();
        // The call to d1.h_2.F always uses the constant 1.
        int changed = d1.h_2.F(1);
        ThemedContent.productButton(this.product, this.group, this.state, this.view, this.buttonSize, this.scope, composer, changed);
        return ho.b0_2.a;
    }
}
