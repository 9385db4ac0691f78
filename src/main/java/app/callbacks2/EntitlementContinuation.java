package app.callbacks2;

import app.context.Continuation2;
import app.requests.PaywallRequest;

/**
 * Keeps the state of a suspended resolveEntitlementList call. Here the sign bit goes on
 * resumeLabel itself.
 */
public final class EntitlementContinuation extends Continuation2 {
    public PaywallRequest entitlementList;
    public int             resumeLabel;
    public final PaywallViewModel        owner;

    public Object result;

    public EntitlementContinuation(PaywallViewModel owner, Continuation2 cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits, then re-enters with a null list and this
        // object.
        this.resumeLabel |= Integer.MIN_VALUE;
        return owner.resolveEntitlementList(null, this);
    }
}
