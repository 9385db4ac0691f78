/*
 * Resume state for SupportState.loadPending: invokeSuspend keeps the incoming value in result, ORs
 * the sign bit into label and calls loadPending again with this object as its only argument.
 */
package app.viewmodel.purchase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationForPending extends ContinuationImpl {
    public Object result;
    public int label;
    public final SupportState viewModel;

    public ContinuationForPending(SupportState supportState, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = supportState;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadPending(this);
    }
}
