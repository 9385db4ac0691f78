/*
 * Two-argument callback that lays out a button's label through TextLayoutUtils, using the label,
 * enabled flag and content color captured at construction, and returns Unit.
 */
package app.button;

import app.executors.TextLayoutUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda implements Function2 {
    public final String $label;
    public final boolean $enabled;
    public final long $contentColor;

    public ButtonContentLambda(int flags, long contentColor, String label, boolean enabled) {
        this.$label = label;
        this.$enabled = enabled;
        this.$contentColor = contentColor;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        // The first argument must be a composer, or the cast throws.
        d1.i0_2 composer = (d1.i0_2) var1;
        int changed = d1.h_2.F(1);
        TextLayoutUtils.layoutText(this.$label, this.$enabled, this.$contentColor, composer, changed);
        return Unit.INSTANCE;
    }
}
