/*
 * Creates PurchaseViewModel instances that share the one SupportApi passed in; create ignores the
 * requested class and always returns a PurchaseViewModel.
 */
package app.viewmodel.purchase;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelProvider;

import support.SupportApi;

public final class PurchaseViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final SupportApi repository;

    public PurchaseViewModelFactory(SupportApi supportApi) {
        this.repository = supportApi;
    }

    @Override // androidx.lifecycle.ViewModelProvider.NewInstanceFactory
    public final ViewModel create(Class cls) {
        return new PurchaseViewModel(this.repository);
    }
}
