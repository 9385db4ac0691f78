package app.viewmodel.purchase;

import coroutines.Continuation2;

import paywall.dismissal.DismissalCallback;

import purchase.model.FieldDescriptor;

import purchase.model.ProductData;

/**
 * Saved state for SupportState.restore, holding the product, status and dismissal callback across
 * suspension.
 */
public final class ContinuationForRestore extends Continuation2 {
    public ProductData product;
    public FieldDescriptor status;
    public DismissalCallback callback;
    public Object result;
    public int label;
    public final SupportState viewModel;

    public ContinuationForRestore(SupportState supportState, Continuation2 continuation) {
        super(continuation);
        this.viewModel = supportState;
    }

    @Override // coroutines.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set before restore is re-entered with nulls.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.restore(null, null, null, null, this);
    }
}
