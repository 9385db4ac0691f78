/*
 * Resume state for SupportState.purchase. Besides result and label, it has public slots for a
 * PurchaseItem, a Record, a ScrollAnimator, a locale and an offer provider. invokeSuspend writes
 * only result and the sign bit of label, then calls purchase again with five nulls and itself.
 */
package app.viewmodel.purchase;

import app.dispatch.Record;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Locale;

import purchase.model.OfferStringProvider;

import scrolling.ScrollAnimator;

public final class ContinuationForPurchase extends ContinuationImpl {
    public PurchaseItem productId;
    public Record purchaseInfo;
    public ScrollAnimator sessionToken;
    public Locale locale;
    public OfferStringProvider purchaseState;
    public Object result;
    public int label;
    public final SupportState viewModel;

    public ContinuationForPurchase(SupportState supportState, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = supportState;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.purchase(null, null, null, null, null, this);
    }
}
