/*
 * Resume state for SupportState.check: invokeSuspend stores the resumed value in result, sets the
 * sign bit of label and calls check again with a null argument and this object.
 */
package app.viewmodel.purchase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationForCheck extends ContinuationImpl {
    public Object result;
    public int label;
    public final SupportState viewModel;

    public ContinuationForCheck(SupportState supportState, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = supportState;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.check(null, this);
    }
}
