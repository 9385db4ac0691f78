package app.callbacks2;

import app.context.Continuation2;

/**
 * Keeps the state of a suspended resolveMultiStep call. The five untyped slots and identifier
 * survive between resumptions.
 */
public final class MultiStepContinuation extends Continuation2 {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public int    continuationState;
    public String identifier;
    public int    resumeLabel;

    public final PaywallViewModel owner;

    public Object result;

    public MultiStepContinuation(PaywallViewModel owner, Continuation2 cont) {
        super(cont);
        this.owner  = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit goes on continuationState and resumeLabel is untouched; resolveMultiStep is
        // re-entered with four null arguments.
        this.continuationState |= Integer.MIN_VALUE;
        return owner.resolveMultiStep(
            null,
            null,
            null,
            null,
            this
        );
    }
}
