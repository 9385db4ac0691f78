/*
 * Saves customer info, paywall data and the label for a suspended PaywallLoader.loadPaywallData
 * call, and re-enters it on resume with two null arguments and this continuation.
 */
package app.callbacks2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.dispatch.RcPackage;
import app.loader.PaywallLoader;
import app.paywalldata.PaywallData;

public final class PaywallDataContinuation extends ContinuationImpl {
    public RcPackage customerInfo;
    public PaywallData  paywallData;
    public int          resumeState;

    public Object result;
    public final PaywallLoader owner;

    public PaywallDataContinuation(PaywallLoader owner, ContinuationImpl cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets bit 31 while keeping the lower label bits.
        resumeState |= Integer.MIN_VALUE;
        return owner.loadPaywallData(
            null,
            null,
            this
        );
    }
}
