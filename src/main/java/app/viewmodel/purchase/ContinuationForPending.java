package app.viewmodel.purchase;

import coroutines.Continuation2;

/**
 * Saved state for resuming SupportState.loadPending.
 */
public final class ContinuationForPending extends Continuation2 {
    public Object result;
    public int label;
    public final SupportState viewModel;

    public ContinuationForPending(SupportState supportState, Continuation2 continuation) {
        super(continuation);
        this.viewModel = supportState;
    }

    @Override // coroutines.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set before loadPending is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadPending(this);
    }
}
