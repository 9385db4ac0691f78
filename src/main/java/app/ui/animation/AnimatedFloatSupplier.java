package app.ui.animation;

import app.remoteconfig.ValueState;

import app.screen.TransitionState;

import functions.AlphaValue;

import interpolation.ConditionalModifier;

import units.Dimension;

/**
 * Supplies a Dimension interpolated from the just-updated value toward the target value. The
 * animated value is the fraction.
 */
public final class AnimatedFloatSupplier implements AlphaValue {

    public final int kind;
    public final TransitionState state;
    public final ValueState animatedValue;

    public AnimatedFloatSupplier(TransitionState transitionState, ValueState valueState, int kind) {
        this.kind = kind;
        this.state = transitionState;
        this.animatedValue = valueState;
    }

    @Override // functions.AlphaValue
    public final Object invoke() {
        // Kind 0 uses the primary values, kind 1 the secondary values, and any other kind uses
        // optionalValue.
        switch (this.kind) {
            case 0:
                TransitionState current = this.state;
                float first = ConditionalModifier.lerp(current.justUpdated.primary, current.target.primary, ((Number) this.animatedValue.getValue()).floatValue());
                return new Dimension(first);
            case 1:
                TransitionState current2 = this.state;
                float second = ConditionalModifier.lerp(current2.justUpdated.secondary, current2.target.secondary, ((Number) this.animatedValue.getValue()).floatValue());
                return new Dimension(second);
            default:
                TransitionState current3 = this.state;
                Dimension startValue = current3.justUpdated.optionalValue;
                // A null optionalValue on either end counts as 0.0, so interpolation still runs.
                float start = startValue != null ? startValue.value : 0.0f;
                Dimension endValue = current3.target.optionalValue;
                float result = ConditionalModifier.lerp(start, endValue != null ? endValue.value : 0.0f, ((Number) this.animatedValue.getValue()).floatValue());
                return new Dimension(result);
        }
    }
}
