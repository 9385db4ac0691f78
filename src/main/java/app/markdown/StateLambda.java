/*
 * Stores the arguments of SurfaceDefaults.ContainerLayout apart from the composer. Each invoke
 * calls it again with the two flags, ToggleStyle, shape and colors.
 */
package app.markdown;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateLambda implements Function2 {

    public final androidx.compose.ui.Modifier modifier;
    public final boolean flagA;

    public final boolean flagB;

    public final ToggleStyle state;

    public final c0.j_2 shape;
    public final a2.u0_2 colors;

    public final int changed;




    public StateLambda(androidx.compose.ui.Modifier modifier, boolean flagA, boolean flagB, ToggleStyle state, c0.j_2 shape,
                           a2.u0_2 colors, int changed) {
        this.modifier = modifier;
        this.flagA = flagA;
        this.flagB = flagB;
        this.state = state;
        this.shape = shape;
        this.colors = colors;
        this.changed = changed;
    }


    @Override
    public final Object invoke(Object composer, Object o) {
        d1.i0_2 composer1 = (d1.i0_2) composer;
        ((Integer) o).getClass();
        // Example: changed 6 becomes 7 before d1.h_2.F.
        int i = changed | 1;
        int updatedFlags = d1.h_2.F(i);
        SurfaceDefaults.ContainerLayout(modifier, flagA, flagB, state, shape, colors, composer1, updatedFlags);

        return Unit.INSTANCE;
    }


}
