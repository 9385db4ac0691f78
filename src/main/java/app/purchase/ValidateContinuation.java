package app.purchase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for PurchaseValidator.validate that keeps id, the last result and label
 * across suspensions; invokeSuspend sets label's sign bit and re-enters validate.
 */
public final class ValidateContinuation extends ContinuationImpl {
    public final PurchaseValidator owner;

    public String id;
    public Object result;
    public int label;

    public ValidateContinuation(PurchaseValidator purchaseValidator, ContinuationImpl continuation) {
        super(continuation);
        this.owner = purchaseValidator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.validate(null, this);
    }
}
