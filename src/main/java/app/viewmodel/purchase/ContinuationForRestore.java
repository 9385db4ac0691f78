/*
 * Resume state for SupportState.restore, with public slots for a product, a field descriptor and a
 * dismissal callback. invokeSuspend leaves those alone, stores the resumed value in result, sets
 * the sign bit of label and calls restore with four nulls and itself.
 */
package app.viewmodel.purchase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import paywall.dismissal.DismissalCallback;

import purchase.model.FieldDescriptor;

import purchase.model.ProductData;

public final class ContinuationForRestore extends ContinuationImpl {
    public ProductData product;
    public FieldDescriptor status;
    public DismissalCallback callback;
    public Object result;
    public int label;
    public final SupportState viewModel;

    public ContinuationForRestore(SupportState supportState, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = supportState;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.restore(null, null, null, null, this);
    }
}
