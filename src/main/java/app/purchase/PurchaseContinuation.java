/*
 * Coroutine continuation for PurchaseClient.purchase that keeps the client, a date, the last
 * result and label across suspensions; invokeSuspend re-enters purchase with null arguments and
 * this continuation.
 */
package app.purchase;

import java.util.Date;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PurchaseContinuation extends ContinuationImpl {
    public final PurchaseClient owner;

    public PurchaseClient client;
    public Date date;
    public Object result;
    public int label;

    public PurchaseContinuation(PurchaseClient purchaseClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = purchaseClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.purchase(null, null, this);
    }
}
