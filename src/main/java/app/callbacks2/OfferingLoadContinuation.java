/*
 * Saves the offering and package ids, customer info, offering, paywall data and label for a
 * suspended PaywallLoader.loadOffering call, and re-enters that method on resume.
 */
package app.callbacks2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.dispatch.ProductEntry;
import app.dispatch.RcPackage;
import app.loader.PaywallLoader;
import app.paywalldata.PaywallData;

public final class OfferingLoadContinuation extends ContinuationImpl {
    public String                   offeringId;
    public String                   packageId;

    public RcPackage customerInfo;
    public ProductEntry    offering;
    public PaywallData              paywallData;
    public int                      resumeState;

    public Object result;
    public final PaywallLoader           owner;

    public OfferingLoadContinuation(PaywallLoader owner, ContinuationImpl cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR keeps the lower label bits, so a resumeState of 3 becomes 0x80000003 before the
        // call below.
        resumeState |= Integer.MIN_VALUE;
        return owner.loadOffering(
            null,
            null,
            null,
            this
        );
    }
}
