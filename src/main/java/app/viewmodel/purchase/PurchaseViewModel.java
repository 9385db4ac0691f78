/*
 * Exposes purchase screen state as a flow that runs in the view model's scope. The constructor
 * wraps a SuspendTask bound to this model in a MoneyField and turns it into state with stateIn.
 * That state starts from EmptyState and stops with the scope when the model is cleared.
 */
package app.viewmodel.purchase;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;

import app.sessions.work.SuspendTask;

import flow.IdField;

import flow.MoneyField;

import flow.StartPolicy;

import flow.TouchMoveEvent;

import placeholders.EmptyState;

import support.SupportApi;

public final class PurchaseViewModel extends ViewModel {
    public final SupportApi repository;
    public final TouchMoveEvent state;

    public PurchaseViewModel(SupportApi supportApi) {
        this.repository = supportApi;
        this.state = IdField.stateIn(new MoneyField(new SuspendTask(this, null, 24)), ViewModelKt.getViewModelScope(this), StartPolicy.of(2), EmptyState.INSTANCE);
    }
}
