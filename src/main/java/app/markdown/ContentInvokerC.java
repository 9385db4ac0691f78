/*
 * Replays one ThemedContent.renderPaywall call with the stored tier, rowSize and active values. It
 * casts the composer to d1.i0_2 and passes the stored changed word with bit 0 forced on.
 */
package app.markdown;

public final class ContentInvokerC implements kotlin.jvm.functions.Function2 {

    public final bn.w_2 tier;
    public final long rowSize;
    public final long active;
    public final int changed;

    public ContentInvokerC(bn.w_2 tier, long rowSize, long active, int changed) {
        this.tier = tier;
        this.rowSize = rowSize;
        this.active = active;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        d1.i0_2 c = (d1.i0_2) composer;
        // For example, changed 4 becomes 5 before d1.h_2.F.
        int changed = d1.h_2.F(1 | this.changed);
        ThemedContent.renderPaywall(this.tier, this.rowSize, this.active, c, changed);
        return ho.b0_2.a;
    }
}
