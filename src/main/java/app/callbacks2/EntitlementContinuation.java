/*
 * Carries the saved request, label and result for a suspended
 * PaywallViewModel.resolveEntitlementList call, and re-enters that method on resume.
 */
package app.callbacks2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.requests.PaywallRequest;

public final class EntitlementContinuation extends ContinuationImpl {
    public PaywallRequest entitlementList;
    public int             resumeLabel;
    public final PaywallViewModel        owner;

    public Object result;

    public EntitlementContinuation(PaywallViewModel owner, kotlin.coroutines.Continuation<Object> cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets bit 31 and keeps the lower label bits, so label 0 becomes Integer.MIN_VALUE.
        this.resumeLabel |= Integer.MIN_VALUE;
        return owner.resolveEntitlementList(null, this);
    }
}
