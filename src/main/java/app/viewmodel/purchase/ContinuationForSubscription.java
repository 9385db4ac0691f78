/*
 * Resume state for SupportState.subscribe, with public slots for an overlay state and a purchase
 * source. invokeSuspend saves the incoming value in result, sets the sign bit of label without
 * changing its lower bits, and calls subscribe with two nulls and itself.
 */
package app.viewmodel.purchase;

import billing.product.OverlayState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import purchase.model.PurchaseSource;

public final class ContinuationForSubscription extends ContinuationImpl {
    public OverlayState subscription;
    public PurchaseSource purchaseSource;
    public Object result;
    public int label;
    public final SupportState viewModel;

    public ContinuationForSubscription(SupportState supportState, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = supportState;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.subscribe(null, null, this);
    }
}
