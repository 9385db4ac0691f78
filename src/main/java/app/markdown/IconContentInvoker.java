/*
 * Holds a product, a paywall, a view, an icon size and a modifier, and on invoke calls
 * ThemedContent.productButton, or calls R instead when O on the first argument returns false.
 */
package app.markdown;

public final class IconContentInvoker implements kotlin.jvm.functions.Function2 {
    public final bn.o_2 product;
    public final an.p_2 paywall;
    public final an.v_2 view;
    public final float iconSize;
    public final androidx.compose.ui.Modifier scope;

    public IconContentInvoker(bn.o_2 product, an.p_2 paywall, an.v_2 view, float iconSize, androidx.compose.ui.Modifier scope) {
        this.product = product;
        this.paywall = paywall;
        this.view = view;
        this.iconSize = iconSize;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d1.i0_2 composer = (d1.i0_2) obj;
        int changed = (Integer) obj2;
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
        } else {
            an.p_2 paywall = this.paywall;
            // The group and d1.m1_2 value are read from paywall on every invoke, not at
            // construction; the flags argument is always 0.
            bn.u_2 group = paywall.b.c;
            d1.m1_2 selectedPackage = paywall.c;
            ThemedContent.productButton(this.product, group, selectedPackage, this.view, this.iconSize, this.scope, composer, 0);
        }
        return ho.b0_2.a;
    }
}
