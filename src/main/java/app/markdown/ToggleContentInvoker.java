/*
 * Holds a checked flag, a Color, an enabled flag and a Function0 alpha, and on invoke passes them
 * to ThemedContent.selectionIndicator with the first argument and flags derived from changedFlags.
 */
package app.markdown;

public final class ToggleContentInvoker implements kotlin.jvm.functions.Function2 {
    public final boolean checked;
    public final androidx.compose.ui.graphics.Color field;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 alpha;
    public final int changedFlags;

    public ToggleContentInvoker(boolean checked, androidx.compose.ui.graphics.Color field, boolean enabled, kotlin.jvm.functions.Function0 alpha, int changedFlags) {
        this.checked = checked;
        this.field = field;
        this.enabled = enabled;
        this.alpha = alpha;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d1.i0_2 composer = (d1.i0_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of changedFlags is forced on first, e.g. 8 becomes 9.
        int changed = d1.h_2.F(this.changedFlags | 1);
        ThemedContent.selectionIndicator(this.checked, this.field, this.enabled, this.alpha, composer, changed);
        return ho.b0_2.a;
    }
}
