/*
 * Stores the arguments of ThemedContent.ChildContent except the composer. Each invoke calls
 * ChildContent again, with the first argument as composer and the stored host, modifier and time.
 */
package app.markdown;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChildLambda implements Function2 {
    public final ProductIdValidator host;

    public final androidx.compose.ui.Modifier modifier;
    public final long time;
    public final int changed;
    public final int changedMask;

    public ChildLambda(ProductIdValidator host, androidx.compose.ui.Modifier modifier, long time,
                       int changed, int changedMask) {
        this.host = host;
        this.modifier = modifier;
        this.time = time;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object composer, Object o) {
        d1.i0_2 composer1 = (d1.i0_2) composer;
        ((Integer) o).getClass();
        // Only changed gets its low bit set before going through d1.h_2.F, so changed 4 becomes 5;
        // changedMask is passed on exactly as stored.
        int updatedFlags = d1.h_2.F(changed | 1);
        ThemedContent.ChildContent(host, modifier, time, composer1, updatedFlags, changedMask);

        return Unit.INSTANCE;
    }
}
