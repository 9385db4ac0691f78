/*
 * Bundles the scroll delegate and gesture handler supplied by the caller with two objects it
 * creates itself. Those are an i1_2 starting at 0f and a z0_2 built from i_2.b, so every
 * ScrollerState starts from these same initial values.
 */
package scroll.fling;

import d1.i1_2;

import scroll.fling.i_2;
import scroll.fling.r0_2;
import scroll.fling.s0_2;
import scroll.fling.z0_2;

public final class ScrollerState {

    public final r0_2 scrollDelegate;
    public final s0_2 gestureHandler;
    public final i1_2 offsetAnimatable;
    public final z0_2 decayModel;

    public ScrollerState(r0_2 scrollDelegate, s0_2 gestureHandler) {
        z0_2 decay = new z0_2(i_2.b);
        this.scrollDelegate = scrollDelegate;
        this.gestureHandler = gestureHandler;
        this.offsetAnimatable = new i1_2(0.0f);
        this.decayModel = decay;
    }
}
