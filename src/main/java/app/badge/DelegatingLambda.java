/*
 * Captures every argument of TextLayoutUtils.layoutStyled and repeats that call each time it is
 * invoked with a composer, so the styled layout is rebuilt from the same inputs. Both branches of
 * invoke make the identical call, so variant does not change behaviour.
 */
package app.badge;

import app.callbacks2.ButtonState;
import gn.ColorScheme;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import d1.i0_2;
import d1.h_2;
import app.screen.StyleOverrides;
import app.executors.TextLayoutUtils;

import java.util.Set;

public final class DelegatingLambda implements Function2 {
    public final int variant;
    public final StyleOverrides overrides;
    public final ButtonState buttonState;
    public final Function2 content;
    public final Modifier modifier;
    public final Function0 alpha;
    public final boolean enabled;
    public final Boolean selected;
    public final Function0 secondAlpha;
    public final ColorScheme colorScheme;
    public final Set set;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public DelegatingLambda(StyleOverrides styleOverrides, ButtonState buttonState, Function2 function2, Modifier conditionalScope, Function0 alphaValue, boolean enabled, Boolean selected, Function0 alphaValue2, ColorScheme colorScheme, Set set, int changed, int changed1, int defaults, int variant) {
        this.variant = variant;
        this.overrides = styleOverrides;
        this.buttonState = buttonState;
        this.content = function2;
        this.modifier = conditionalScope;
        this.alpha = alphaValue;
        this.enabled = enabled;
        this.selected = selected;
        this.secondAlpha = alphaValue2;
        this.colorScheme = colorScheme;
        this.set = set;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        i0_2 composer = (i0_2) object;
        switch (this.variant) {
            case 0: {
                // Sets the lowest bit of the stored changed flags before passing them on, so 6
                // becomes 7. changed1 gets no extra bit, and defaults goes in as stored.
                int n = h_2.updateChangedFlags(this.changed | 0x1);
                int n2 = h_2.updateChangedFlags(this.changed1);
                TextLayoutUtils.layoutStyled(this.overrides, this.buttonState, this.content, this.modifier, this.alpha, this.enabled, this.selected, this.secondAlpha, this.colorScheme, this.set, composer, n, n2, this.defaults);
                break;
            }
            default: {
                int n = h_2.updateChangedFlags(this.changed | 0x1);
                int n2 = h_2.updateChangedFlags(this.changed1);
                TextLayoutUtils.layoutStyled(this.overrides, this.buttonState, this.content, this.modifier, this.alpha, this.enabled, this.selected, this.secondAlpha, this.colorScheme, this.set, composer, n, n2, this.defaults);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
