/*
 * Packs a render target, a boolean flag and a kind code into a two-argument function. When it is
 * invoked with a composer, the kind selects one of three render calls, and each call receives the
 * flag, the target and the composer. The second argument is ignored, and the result is always
 * Unit.INSTANCE. Kind is fixed at construction: the task constructor always sets 1, while the
 * other takes the kind from its caller.
 */
package app.host;

import app.content.ComposeContent;

import app.core.BlockFunction;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import app.gesture.LongPressTask;

import app.modifier.ConditionalModifier;

import app.paywall.ViewState;

import d1.h_2;

import d1.i0_2;

import app.variant.VariantPayload;

/**
 * The type of target must match kind: 0 needs Function0, 1 needs LongPressTask, any other kind
 * needs ComposeContent. A mismatch throws ClassCastException here.
 */
public final class DispatchingFunction implements Function2 {

    // Selects which composable is rendered with the target and flag.
    public final int kind;

    public final Object target;

    public final boolean flag;

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                ConditionalModifier.render(flag, (Function0) target, (i0_2) composer,
                        h_2.update(1));
                break;
            case 1:
                ViewState.render((LongPressTask) target, flag, (i0_2) composer,
                        h_2.update(1));
                break;
            // Every kind other than 0 and 1 lands here, so an unexpected code still renders as a
            // variant rather than failing on the kind itself.
            default:
                VariantPayload.render(flag, (ComposeContent) target, (i0_2) composer,
                        h_2.update(49));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The fourth argument becomes kind as given. With kind 0 the stored action is later cast to
     * Function0, and with any kind other than 1 it is cast to ComposeContent.
     */
    public DispatchingFunction(boolean flag, BlockFunction action, int unused, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = action;
    }

    public DispatchingFunction(LongPressTask task, boolean flag, int unused2) {
        this.kind = 1;
        this.target = task;
        this.flag = flag;
    }
}
