package app.host;

import app.content.ComposeContent;

import app.core.BlockFunction;

import app.core.Unit;

import app.function.AlphaValue;

import app.function.Function2;

import app.gesture.LongPressTask;

import app.modifier.ConditionalModifier;

import app.paywall.ViewState;

import app.remoteconfig.ChangedFlags;

import app.remoteconfig.Composer;

import app.variant.VariantPayload;

/**
 * The type of target must match kind: 0 needs AlphaValue, 1 needs LongPressTask, any other kind
 * needs ComposeContent. A mismatch throws ClassCastException here.
 */
public final class DispatchingFunction implements Function2 {

    // Selects which composable is rendered with the target and flag.
    public final int kind;

    public final Object target;

    public final boolean flag;

    /**
     * The changed argument is ignored, and the result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                ConditionalModifier.render(flag, (AlphaValue) target, (Composer) composer,
                        ChangedFlags.update(1));
                break;
            case 1:
                ViewState.render((LongPressTask) target, flag, (Composer) composer,
                        ChangedFlags.update(1));
                break;
            default:
                VariantPayload.render(flag, (ComposeContent) target, (Composer) composer,
                        ChangedFlags.update(49));
                break;
        }
        return Unit.INSTANCE;
    }

    public DispatchingFunction(boolean flag, BlockFunction action, int unused, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = action;
    }

    /**
     * This constructor always selects kind 1, so its target is always a LongPressTask.
     */
    public DispatchingFunction(LongPressTask task, boolean flag, int unused2) {
        this.kind = 1;
        this.target = task;
        this.flag = flag;
    }
}
