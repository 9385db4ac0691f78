/*
 * Coroutine continuation for PurchaseClient.fetch that keeps id, the last result and label across
 * suspensions.
 */
package app.purchase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public final PurchaseClient owner;

    public String id;
    public Object result;
    public int label;

    public FetchContinuation(PurchaseClient purchaseClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = purchaseClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows Kotlin's convention for marking a resumed call
        // before fetch is re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
