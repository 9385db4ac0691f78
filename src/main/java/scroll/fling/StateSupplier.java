/*
 * Function0 over a shared i1_2 holder whose caseIndex picks what invoke returns. Index 0 returns
 * the current value of the holder's d state, and any other index returns f().
 */
package scroll.fling;

import kotlin.jvm.functions.Function0;

import w.i1_2;

public final class StateSupplier implements Function0 {

    public final int caseIndex;

    public StateSupplier(i1_2 stateHolder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.stateHolder = stateHolder;
    }

    public final i1_2 stateHolder;

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return this.stateHolder.d.getValue();
            default:
                return this.stateHolder.f();
        }
    }
}
