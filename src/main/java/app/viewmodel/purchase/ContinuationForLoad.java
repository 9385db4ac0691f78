package app.viewmodel.purchase;

import coroutines.Continuation2;

/**
 * Saved state for resuming SupportState.load.
 */
public final class ContinuationForLoad extends Continuation2 {
    public Object result;
    public int label;
    public final SupportState viewModel;

    public ContinuationForLoad(SupportState supportState, Continuation2 continuation) {
        super(continuation);
        this.viewModel = supportState;
    }

    @Override // coroutines.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set before load is re-entered with nulls and this object.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.load(null, null, this);
    }
}
