/*
 * Function0 that calls y() on the captured a7.p_2 target and returns Unit. Both kind branches make
 * the same call, so kind does not change the outcome.
 */
package app.markdown;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {

    public final a7.p_2 target;
    public final int kind;

    public DismissAction(a7.p_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
    switch (kind) {
        case 0: {
            target.y();
            return Unit.INSTANCE;
        }
        default: {
            target.y();
            break;
        }
    }
        return Unit.INSTANCE;
    }
}
