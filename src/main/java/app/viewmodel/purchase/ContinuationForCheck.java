package app.viewmodel.purchase;

import coroutines.Continuation2;

/**
 * Saved state for resuming SupportState.check.
 */
public final class ContinuationForCheck extends Continuation2 {
    public Object result;
    public int label;
    public final SupportState viewModel;

    public ContinuationForCheck(SupportState supportState, Continuation2 continuation) {
        super(continuation);
        this.viewModel = supportState;
    }

    @Override // coroutines.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set before check is re-entered with a null argument.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.check(null, this);
    }
}
