/*
 * Captures every argument of TextLayoutUtils.layoutWithState and repeats that call with the same
 * values each time it is invoked with a composer. The second invoke argument is not read.
 */
package app.badge;

import app.callbacks2.ButtonState;
import gn.ColorScheme;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.functions.WorkflowInvoker;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import d1.i0_2;
import d1.h_2;
import app.screen.Shape;
import app.executors.TextLayoutUtils;

import java.util.Set;

public final class ParamsLambda implements Function2 {
    /**
     * All fields are final and set only in the constructor, so every invocation passes identical
     * inputs.
     */
    public final ResultState state;
    public final ButtonState buttonState;
    public final Function2 content;
    public final ColorScheme colorScheme;
    public final Function0 alpha;
    public final Set set;
    public final Modifier modifier;
    public final Function0 secondAlpha;
    public final boolean enabled;
    public final Boolean selected;
    public final Shape shape;
    public final boolean highlighted;
    public final WorkflowInvoker invoker;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ParamsLambda(ResultState resultState, ButtonState buttonState, Function2 function2, ColorScheme colorScheme, Function0 alphaValue, Set set, Modifier conditionalScope, Function0 alphaValue2, boolean enabled, Boolean selected, Shape shape, boolean highlighted, WorkflowInvoker workflowInvoker, int changed, int changed1, int defaults) {
        this.state = resultState;
        this.buttonState = buttonState;
        this.content = function2;
        this.colorScheme = colorScheme;
        this.alpha = alphaValue;
        this.set = set;
        this.modifier = conditionalScope;
        this.secondAlpha = alphaValue2;
        this.enabled = enabled;
        this.selected = selected;
        this.shape = shape;
        this.highlighted = highlighted;
        this.invoker = workflowInvoker;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        i0_2 composer = (i0_2) object;
        // The lowest bit is set on changed before it is passed on, so 4 becomes 5. changed1 gets
        // no such bit, and defaults goes in as stored.
        int n = h_2.updateChangedFlags(this.changed | 0x1);
        int n2 = h_2.updateChangedFlags(this.changed1);
        TextLayoutUtils.layoutWithState(this.state, this.buttonState, this.content, this.colorScheme, this.alpha, this.set, this.modifier, this.secondAlpha, this.enabled, this.selected, this.shape, this.highlighted, this.invoker, composer, n, n2, this.defaults);
        return Unit.INSTANCE;
    }
}
