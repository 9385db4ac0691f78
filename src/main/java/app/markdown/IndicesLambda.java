/*
 * Stores the arguments of ThemedContent.IndicesContent apart from the composer. Each invoke calls
 * it again with the first argument as composer.
 */
package app.markdown;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IndicesLambda implements Function2 {

    public final long bits;

    public final androidx.compose.ui.Modifier modifier;

    public final Function0 onClick;

    /**
     * Assigned by reference in the constructor, so later changes to the caller's array show up in
     * the next invoke.
     */
    public final int[] indices;
    public final int changed;

    public IndicesLambda(long bits, androidx.compose.ui.Modifier modifier, int[] indices, Function0 onClick, int changed) {
        this.bits = bits;
        this.modifier = modifier;
        this.indices = indices;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object o) {
        d1.i0_2 composer1 = (d1.i0_2) composer;
        ((Integer) o).getClass();
        // Example: changed 2 becomes 3 before d1.h_2.F.
        int updatedFlags = d1.h_2.F(changed | 1);
        ThemedContent.IndicesContent(bits, modifier, indices, onClick, composer1, updatedFlags);


        return Unit.INSTANCE;
    }
}
