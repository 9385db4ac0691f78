/*
 * Saves the entitlement request, label and result for a suspended run of the static
 * PaywallViewModel.loadEntitlements. On resume it re-enters that method, passing owner explicitly
 * because the method is static.
 */
package app.callbacks2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.dispatch.PurchasesException;
import app.requests.PaywallRequest;

public final class EntitlementLoadContinuation extends ContinuationImpl {
    public PaywallRequest entitlementList;
    public int                     resumeLabel;
    public Object result;

    public final PaywallViewModel owner;

    public EntitlementLoadContinuation(PaywallViewModel owner, kotlin.coroutines.Continuation<Object> cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws PurchasesException {
        this.result = result;
        // Keeps the lower label bits and sets bit 31 before re-entry, e.g. 2 becomes 0x80000002.
        this.resumeLabel |= Integer.MIN_VALUE;
        return PaywallViewModel.loadEntitlements(this.owner, null, this);
    }
}
