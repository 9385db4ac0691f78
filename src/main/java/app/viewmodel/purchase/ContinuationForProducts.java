/*
 * Resume state for SupportState.loadProducts. It has public slots for customer info, a callback, a
 * locale, an offer provider, a product collection, an iterator and a result collection, which
 * loadProducts can fill through the continuation it receives. invokeSuspend touches none of them.
 */
package app.viewmodel.purchase;

import app.dispatch.CustomerInfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import purchase.model.OfferStringProvider;

import scrolling.ScrollAnimator;

public final class ContinuationForProducts extends ContinuationImpl {
    public CustomerInfo userInfo;
    public ScrollAnimator callback;
    public Locale locale;
    public OfferStringProvider purchase;
    public Collection productsCollection;
    public Iterator iterator;
    public Collection resultCollection;
    public Object result;
    public int label;
    public final SupportState viewModel;

    public ContinuationForProducts(SupportState supportState, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = supportState;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so label 2 becomes 0x80000002 and its
        // lower bits survive before loadProducts is called with four nulls and this object.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadProducts(null, null, null, null, this);
    }
}
