/*
 * Keeps the gate result, identifier, offering and labels for a suspended
 * PaywallViewModel.resolveOffering call. On resume it re-enters that static method with owner.
 */
package app.callbacks2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.gate.StepGate;
import app.dispatch.LogLevel2;

public final class OfferingContinuation extends ContinuationImpl {
    public StepGate gateResult;
    public String         identifier;
    public LogLevel2 offering;
    public int    continuationState;
    public int resumeLabel;

    public final PaywallViewModel owner;

    public Object result;

    public OfferingContinuation(PaywallViewModel owner, kotlin.coroutines.Continuation<Object> cont) {
        super(cont);
        this.owner  = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets bit 31 of continuationState; resumeLabel and the saved fields are untouched.
        this.continuationState |= Integer.MIN_VALUE;
        return PaywallViewModel.resolveOffering(this.owner, null, this);
    }
}
