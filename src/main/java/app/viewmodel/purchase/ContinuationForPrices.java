/*
 * Resume state for SupportState.loadPrices: invokeSuspend stores the incoming value in result,
 * sets only the sign bit of label and calls loadPrices with two nulls and this object.
 */
package app.viewmodel.purchase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationForPrices extends ContinuationImpl {
    public Object result;
    public int label;
    public final SupportState viewModel;

    public ContinuationForPrices(SupportState supportState, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = supportState;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadPrices(null, null, this);
    }
}
