package app.viewmodel.purchase;

import coroutines.Continuation2;

/**
 * Saved state for resuming SupportState.loadPrices.
 */
public final class ContinuationForPrices extends Continuation2 {
    public Object result;
    public int label;
    public final SupportState viewModel;

    public ContinuationForPrices(SupportState supportState, Continuation2 continuation) {
        super(continuation);
        this.viewModel = supportState;
    }

    @Override // coroutines.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set before loadPrices is re-entered with nulls.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadPrices(null, null, this);
    }
}
