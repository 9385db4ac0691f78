/*
 * Produces Dp values for a screen transition by blending each value on the transition state's
 * justUpdated side toward the same value on its target side. The fraction is read from a Compose
 * State inside invoke, so each call uses the State's value at that moment rather than one captured
 * at construction. kind chooses which of three values is blended.
 */
package app.ui.animation;

import androidx.compose.runtime.State;

import app.screen.TransitionState;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.util.MathHelpersKt;

import androidx.compose.ui.unit.Dp;

/**
 * Supplies a Dp interpolated from the just-updated value toward the target value. The
 * animated value is the fraction.
 */
public final class AnimatedFloatSupplier implements Function0 {

    public final int kind;
    public final TransitionState state;
    public final State animatedValue;

    public AnimatedFloatSupplier(TransitionState transitionState, State valueState, int kind) {
        this.kind = kind;
        this.state = transitionState;
        this.animatedValue = valueState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // kind 0 blends primary, kind 1 blends secondary, and any other kind blends the optional
        // Dp.
        switch (this.kind) {
            case 0:
                TransitionState current = this.state;
                float first = MathHelpersKt.lerp(current.justUpdated.primary, current.target.primary, ((Number) this.animatedValue.getValue()).floatValue());
                return new Dp(first);
            case 1:
                TransitionState current2 = this.state;
                float second = MathHelpersKt.lerp(current2.justUpdated.secondary, current2.target.secondary, ((Number) this.animatedValue.getValue()).floatValue());
                return new Dp(second);
            default:
                TransitionState current3 = this.state;
                Dp startValue = current3.justUpdated.optionalValue;
                // A missing optional Dp counts as 0 on either side; with start null, end 16 and
                // fraction 0.5, lerp gives Dp 8.
                float start = startValue != null ? startValue.getValue() : 0.0f;
                Dp endValue = current3.target.optionalValue;
                float result = MathHelpersKt.lerp(start, endValue != null ? endValue.getValue() : 0.0f, ((Number) this.animatedValue.getValue()).floatValue());
                return new Dp(result);
        }
    }
}
