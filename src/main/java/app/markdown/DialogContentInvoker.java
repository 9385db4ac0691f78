/*
 * Produces button content in two ways: kind 0 wraps message in an a0.i0_2, turns it into n1.d_2
 * content through n1.i_2.d and hands alpha plus that content to z0.z1_2.i, while any other kind
 * calls ThemedContent.dialogButton with alpha and message. Both paths call R instead of drawing
 * when O on the first argument returns false.
 */
package app.markdown;

public final class DialogContentInvoker implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 alpha;
    public final String message;

    public DialogContentInvoker(kotlin.jvm.functions.Function0 alpha, String message, int kind) {
        this.kind = kind;
        this.alpha = alpha;
        this.message = message;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                d1.i0_2 composer = (d1.i0_2) obj;
                int changed = (Integer) obj2;
                // O receives the low bit and whether the low two bits differ from 2: changed 2
                // gives (0, false), changed 3 gives (1, true), changed 6 gives (0, false).
                if (!composer.O(changed & 1, (changed & 3) != 2)) {
                    composer.R();
                } else {
                    a0.i0_2 labelContent = new a0.i0_2(this.message, 3);
                    kotlin.jvm.functions.Function0 onClick = this.alpha;
                    n1.d_2 content = n1.i_2.d(-706602, labelContent, composer);
                    z0.z1_2.i(onClick, null, false, null, null, null, content, composer, 805306368, 510);
                }
                return ho.b0_2.a;
            default:
                d1.i0_2 composer2 = (d1.i0_2) obj;
                int changed2 = (Integer) obj2;
                if (!composer2.O(changed2 & 1, (changed2 & 3) != 2)) {
                    composer2.R();
                } else {
                    ThemedContent.dialogButton(this.alpha, this.message, composer2, 0, 0);
                }
                return ho.b0_2.a;
        }
    }
}
