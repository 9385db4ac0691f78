/*
 * Captures the ten arguments that ThemedContent.ImageContent needs besides the composer. On each
 * invoke it passes them back unchanged, using the first invoke argument as the composer.
 */
package app.markdown;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restartable lambda that re-invokes ThemedContent.ImageContent with updated changed flags.
public final class ComposableLambda implements Function2 {
    public final ThemedContent state;
    public final ya.j_2 colors;
    public final na.f_2 typography;
    /**
     * Despite its name, this holds a Compose Modifier, which is passed as ImageContent's fourth
     * argument.
     */
    public final androidx.compose.ui.Modifier shapes;
    public final f2.b_2 padding;
    public final r2.j_2 layout;
    public final float elevation;
    /**
     * Not a Compose Modifier: this is an a2.n_2 value, passed as ImageContent's eighth argument.
     */
    public final a2.n_2 modifier;
    public final kotlin.jvm.functions.Function1 callback;
    public final int flags;

    public ComposableLambda(ThemedContent state, ya.j_2 colors, na.f_2 typography, androidx.compose.ui.Modifier shapes, f2.b_2 padding, r2.j_2 layout, float elevation, a2.n_2 modifier, kotlin.jvm.functions.Function1 callback, int flags) {
        this.state = state;
        this.colors = colors;
        this.typography = typography;
        this.shapes = shapes;
        this.padding = padding;
        this.layout = layout;
        this.elevation = elevation;
        this.modifier = modifier;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d1.i0_2 composer = (d1.i0_2) obj;
        ((Integer) obj2).getClass();
        // The low bit is forced on before d1.h_2.F; for example, flags 0 becomes 1 and flags 6
        // becomes 7.
        int updatedFlags = d1.h_2.F(this.flags | 1);
        ThemedContent.ImageContent(this.state, this.colors, this.typography, this.shapes, this.padding, this.layout, this.elevation, this.modifier, this.callback, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
