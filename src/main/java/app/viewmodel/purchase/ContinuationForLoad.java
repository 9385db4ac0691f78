/*
 * Resume state for SupportState.load: invokeSuspend saves the incoming value in result, sets the
 * sign bit of label while keeping its lower bits, and re-enters load with both arguments null and
 * itself.
 */
package app.viewmodel.purchase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationForLoad extends ContinuationImpl {
    public Object result;
    public int label;
    public final SupportState viewModel;

    public ContinuationForLoad(SupportState supportState, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = supportState;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.load(null, null, this);
    }
}
