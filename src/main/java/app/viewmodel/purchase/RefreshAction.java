/*
 * Wraps SupportState.refresh as a no-argument callback that returns Unit; both kind branches call
 * refresh the same way, so kind has no effect on what invoke does.
 */
package app.viewmodel.purchase;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class RefreshAction implements Function0 {

    public final int kind;
    public final SupportState owner;

    public RefreshAction(SupportState supportState, int kind) {
        this.kind = kind;
        this.owner = supportState;
    }

    @Override // kotlin.jvm.functions.Function0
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
