/*
 * Holds a boolean in a state object created by d1.h_2.w. When ScrollMeasurePolicy finds this
 * delegate as a child's parent data and the value is true, it measures that child first.
 */
package scroll.fling;

import d1.m1_2;

import r2.d1_2;

public final class FlagDelegate implements d1_2 {

    public final m1_2 flagState;

    public FlagDelegate(boolean enabled) {
        this.flagState = d1.h_2.w(Boolean.valueOf(enabled));
    }

    @Override
    public final Object h(androidx.compose.ui.unit.Density density) {
        return this;
    }
}
