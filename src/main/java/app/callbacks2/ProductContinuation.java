/*
 * Saves product, gate result, identifier and labels for a suspended
 * PaywallViewModel.resolveProduct call. On resume it re-enters that static method with owner and
 * this continuation.
 */
package app.callbacks2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.gate.StepGate;

public final class ProductContinuation extends ContinuationImpl {
    public MultiFunctionAdapter product;
    public StepGate     gateResult;
    public String               identifier;
    public int          resumeLabel;
    public final PaywallViewModel       owner;
    public int continuationState;

    public Object result;

    public ProductContinuation(PaywallViewModel owner, kotlin.coroutines.Continuation<Object> cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only continuationState receives bit 31; resumeLabel stays as stored.
        this.continuationState |= Integer.MIN_VALUE;
        return PaywallViewModel.resolveProduct(this.owner, this);
    }
}
