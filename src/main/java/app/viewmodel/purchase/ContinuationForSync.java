/*
 * Resume state for SupportState.sync, with public slots for a forced flag, a timestamp, a purchase
 * record, customer info, an item list, dismissal items and progress. invokeSuspend writes only
 * result and the sign bit of label.
 */
package app.viewmodel.purchase;

import app.dispatch.CustomerInfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

import paywall.dismissal.DismissalItems;

import progress.ProgressState;

import purchase.model.PurchaseRecord;

public final class ContinuationForSync extends ContinuationImpl {
    public boolean isForced;
    public long timestamp;
    public PurchaseRecord purchase;
    public CustomerInfo userInfo;
    public List items;
    public DismissalItems itemList;
    public ProgressState progress;
    public Object result;
    public int label;
    public final SupportState viewModel;

    public ContinuationForSync(SupportState supportState, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = supportState;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // false is passed whatever isForced holds, since invokeSuspend never reads that field.
        return this.viewModel.sync(false, this);
    }
}
