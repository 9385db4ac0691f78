package app.callbacks2;

import app.context.Continuation2;
import app.dispatch.RcPackage;
import app.loader.PaywallLoader;
import app.paywalldata.PaywallData;

/**
 * Keeps the state of a suspended loadPaywallData call in fields that loadPaywallData reads when it
 * resumes.
 */
public final class PaywallDataContinuation extends Continuation2 {
    public RcPackage customerInfo;
    public PaywallData  paywallData;
    public int          resumeState;

    public Object result;
    public final PaywallLoader owner;

    public PaywallDataContinuation(PaywallLoader owner, Continuation2 cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits, then passes only this object, with nulls for
        // the other arguments.
        resumeState |= Integer.MIN_VALUE;
        return owner.loadPaywallData(
            null,
            null,
            this
        );
    }
}
