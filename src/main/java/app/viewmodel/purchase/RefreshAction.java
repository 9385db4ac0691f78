package app.viewmodel.purchase;

import base.Unit;

import functions.AlphaValue;

/**
 * Calls owner.refresh() and always returns Unit. Both kind branches behave the same.
 */
public final class RefreshAction implements AlphaValue {

    public final int kind;
    public final SupportState owner;

    public RefreshAction(SupportState supportState, int kind) {
        this.kind = kind;
        this.owner = supportState;
    }

    @Override // functions.AlphaValue
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.owner.refresh();
                break;
            default:
                this.owner.refresh();
                break;
        }
        return Unit.INSTANCE;
    }
}
