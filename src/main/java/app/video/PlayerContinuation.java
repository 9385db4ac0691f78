package app.video;

import kotlin.coroutines.Continuation;

import java.net.URL;

import modifiers.ConditionalModifier;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for a suspended ConditionalModifier.resolveSource call. Result holds the value delivered
 * on resumption.
 */
public final class PlayerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public URL url;

    public PlayerContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks this call as a resumption of the suspended frame.
        this.label |= Integer.MIN_VALUE;
        // The arguments are null because the resumed call takes its state from this frame.
        return ConditionalModifier.resolveSource(null, null, null, this);
    }
}
