/*
 * Adapter with two variants, chosen by which constructor runs. The constructor sets kind. invoke
 * then casts the stored content and state back to their concrete types. It forwards them, together
 * with the modifier and both booleans, to either ThemedContent.SelectableContent or
 * SurfaceDefaults.Container. The first invoke argument goes on as the composer, and the second
 * must be a non-null Integer.
 */
package app.markdown;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {


    /**
     * 0 comes from the Function0 constructor and 1 from the Function1 one; invoke sends any value
     * other than 0 to the SurfaceDefaults branch.
     */
    public final int kind;
    public final Function content;
    public final boolean flag;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    /**
     * Holds an n1.d_2 for kind 0 and a ToggleStyle for kind 1, so its cast in invoke must match
     * kind.
     */
    public final Object state;


    public ActionLambda(boolean flag, boolean enabled, Function0 content, androidx.compose.ui.Modifier modifier, n1.d_2 state, int changed) {
        this.kind = 0;
        this.flag = flag;
        this.enabled = enabled;
        this.content = content;
        this.modifier = modifier;
        this.state = state;
    }


    public ActionLambda(boolean flag, kotlin.jvm.functions.Function1 content, androidx.compose.ui.Modifier modifier, boolean enabled, ToggleStyle state, int changed) {
        this.kind = 1;
        this.flag = flag;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.state = state;
    }


    @Override
    public final Object invoke(Object composer1, Object o) {
    switch (kind) {
        case 0: {
            Function0 action = (Function0) content;
            n1.d_2 d2 = (n1.d_2) state;
            // The next cast to Integer throws if the second argument is null or not an Integer;
            // its value is otherwise unused.
            d1.i0_2 composer = (d1.i0_2) composer1;
            ((Integer) o).getClass();
            // Flags come from the fixed value 24577, not from any stored field.
            int updatedFlags = d1.h_2.F(24577);

            ThemedContent.SelectableContent(flag, enabled, action, modifier, d2, composer, updatedFlags);
            return Unit.INSTANCE;
        }


        default: {
            kotlin.jvm.functions.Function1 consumer = (kotlin.jvm.functions.Function1) content;
            ToggleStyle toggleStyle = (ToggleStyle) state;
            d1.i0_2 composer = (d1.i0_2) composer1;
            ((Integer) o).getClass();
            int updatedFlags = d1.h_2.F(1);

            SurfaceDefaults.Container(flag, consumer, modifier, enabled, toggleStyle, composer, updatedFlags);
            return Unit.INSTANCE;
        }
    }
    }
}
