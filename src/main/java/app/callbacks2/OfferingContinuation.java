package app.callbacks2;

import app.context.Continuation2;
import app.gate.StepGate;
import app.offerings.Offering;

/**
 * Keeps the state of a suspended resolveOffering call. The sign bit goes on continuationState, not
 * on resumeLabel.
 */
public final class OfferingContinuation extends Continuation2 {
    public StepGate gateResult;
    public String         identifier;
    public Offering offering;
    public int    continuationState;
    public int resumeLabel;

    public final PaywallViewModel owner;

    public Object result;

    public OfferingContinuation(PaywallViewModel owner, Continuation2 cont) {
        super(cont);
        this.owner  = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits, then re-enters the static resolveOffering
        // with a null argument.
        this.continuationState |= Integer.MIN_VALUE;
        return PaywallViewModel.resolveOffering(this.owner, null, this);
    }
}
