/*
 * Stores five saved values, an identifier and two labels for a suspended
 * PaywallViewModel.resolveMultiStep call, and re-enters that method with null arguments on resume.
 */
package app.callbacks2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MultiStepContinuation extends ContinuationImpl {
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

    public MultiStepContinuation(PaywallViewModel owner, kotlin.coroutines.Continuation<Object> cont) {
        super(cont);
        this.owner  = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only continuationState gets bit 31 set; resumeLabel and the saved values stay as stored.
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
