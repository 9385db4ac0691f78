package app.purchase;

import app.coroutines.Continuation2;

public final class FetchContinuation extends Continuation2 {
    public final PurchaseClient owner;

    public String id;
    public Object result;
    public int label;

    public FetchContinuation(PurchaseClient purchaseClient, Continuation2 continuation) {
        super(continuation);
        this.owner = purchaseClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume; id keeps fetch's local across the suspension, so the null
        // argument stands in for it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
