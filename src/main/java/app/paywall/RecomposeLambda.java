/*
 * A two-argument function that re-renders a ButtonView from the captured screen state, button
 * state and Modifier. It passes c, its first argument, and a flags value derived from $$changed.
 * Both id branches do exactly the same thing. The result is b0_2.a whichever branch runs.
 */
package app.paywall;

import app.callbacks2.ButtonState;
import app.screen.ScreenState;
import app.ui.ButtonView;
import d1.h_2;
import d1.i0_2;
import ho.b0_2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda implements Function2 {
    public final int $id;
    public final ScreenState $$delegate_0;
    public final ButtonState $text;
    public final Modifier $visible;
    public final int $$changed;

    public RecomposeLambda(ScreenState screenState, ButtonState buttonState, Modifier visible, int changed, int id) {
        this.$id = id;
        this.$$delegate_0 = screenState;
        this.$text = buttonState;
        this.$visible = visible;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to i0_2 and forwarded to render. The second is unboxed only,
        // and its value is dropped.
        i0_2 c = (i0_2) obj;
        ((Integer) obj2).intValue();
        switch (this.$id) {
            case 0:
                // Sets the lowest bit of the captured flags before passing them to h_2.F. For
                // example, a captured value of 6 becomes 7.
                int changed = h_2.F(this.$$changed | 1);
                ButtonView.render(this.$$delegate_0, this.$text, this.$visible, c, changed);
                break;
            default:
                // Identical to case 0, so any id other than 0 renders the same way.
                int changed2 = h_2.F(this.$$changed | 1);
                ButtonView.render(this.$$delegate_0, this.$text, this.$visible, c, changed2);
                break;
        }
        // Returns b0_2.a after rendering, whichever id was used.
        return b0_2.a;
    }
}
