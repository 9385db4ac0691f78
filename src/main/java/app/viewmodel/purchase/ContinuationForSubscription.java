package app.viewmodel.purchase;

import billing.product.OverlayState;

import coroutines.Continuation2;

import purchase.model.PurchaseSource;

/**
 * Saved state for SupportState.subscribe, holding the subscription and purchase source across
 * suspension.
 */
public final class ContinuationForSubscription extends Continuation2 {
    public OverlayState subscription;
    public PurchaseSource purchaseSource;
    public Object result;
    public int label;
    public final SupportState viewModel;

    public ContinuationForSubscription(SupportState supportState, Continuation2 continuation) {
        super(continuation);
        this.viewModel = supportState;
    }

    @Override // coroutines.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set before subscribe is re-entered with null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.subscribe(null, null, this);
    }
}
