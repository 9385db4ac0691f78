/*
 * Holds paywall, view, modifier, progress value and product, and on invoke passes them to
 * ThemedContent.productSection with the first argument, flags derived from changedFlags, and index
 * as the final argument.
 */
package app.markdown;

public final class ProgressContentInvoker implements kotlin.jvm.functions.Function2 {
    public final an.p_2 paywall;
    public final an.v_2 view;
    public final androidx.compose.ui.Modifier scope;
    public final float progress;
    public final bn.o_2 product;
    public final int changedFlags;
    public final int index;

    public ProgressContentInvoker(an.p_2 paywall, an.v_2 view, androidx.compose.ui.Modifier scope, float progress, bn.o_2 product, int changedFlags, int index) {
        this.paywall = paywall;
        this.view = view;
        this.scope = scope;
        this.progress = progress;
        this.product = product;
        this.changedFlags = changedFlags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d1.i0_2 composer = (d1.i0_2) obj;
        ((Integer) obj2).getClass();
        // changedFlags with bit 0 set goes to d1.h_2.F, e.g. 0 becomes 1; index follows unchanged.
        int changed = d1.h_2.F(this.changedFlags | 1);
        ThemedContent.productSection(this.paywall, this.view, this.scope, this.progress, this.product, composer, changed, this.index);
        return ho.b0_2.a;
    }
}
