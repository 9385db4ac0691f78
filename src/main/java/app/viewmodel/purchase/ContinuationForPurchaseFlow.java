/*
 * Resume state for the static SupportState.purchaseFlow. invokeSuspend saves the resumed value in
 * result and sets the sign bit of label. It then passes the stored viewModel as the first
 * argument, followed by five nulls and itself. Its other public fields, an item, callback, locale,
 * offer provider and Record, are not touched here.
 */
package app.viewmodel.purchase;

import app.dispatch.Record;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Locale;

import purchase.model.OfferStringProvider;

import scrolling.ScrollAnimator;

public final class ContinuationForPurchaseFlow extends ContinuationImpl {
    public PurchaseItem purchaseInfo;
    public ScrollAnimator callback;
    public Locale locale;
    public OfferStringProvider purchase;
    public Record userInfo;
    public Object result;
    public int label;
    public final SupportState viewModel;

    public ContinuationForPurchaseFlow(SupportState supportState, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = supportState;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SupportState.purchaseFlow(this.viewModel, null, null, null, null, null, this);
    }
}
