package app.purchase;

import app.coroutines.Continuation2;

public final class ValidateContinuation extends Continuation2 {
    public final PurchaseValidator owner;

    public String id;
    public Object result;
    public int label;

    public ValidateContinuation(PurchaseValidator purchaseValidator, Continuation2 continuation) {
        super(continuation);
        this.owner = purchaseValidator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume; id keeps validate's local across the suspension, so the
        // null argument stands in for it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.validate(null, this);
    }
}
