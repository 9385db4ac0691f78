package scroll.fling;

import android.view.ViewConfiguration;

import androidx.compose.ui.platform.PlatformKt;
import androidx.compose.ui.unit.Density;

import d1.i0_2;

public abstract class FlingDefaults {

    /**
     * Read once when the class loads.
     */
    public static final float SCROLL_FRICTION = ViewConfiguration.getScrollFriction();

    public static final w.u_2 rememberFlingBehavior(i0_2 composer) {
        Object empty;
        Object behavior;
        Density density = composer.j(PlatformKt.getLocalDensity());
        boolean densityChanged = composer.c(density.getDensity());
        Object remembered = composer.L();
        // The remembered behavior is reused only when composer.c returns false for the density and
        // the slot holds something other than d1.m_2.a. Otherwise a new behavior is built and
        // stored with i0.
        if (!densityChanged) {
            empty = d1.m_2.a;
            if (remembered != empty) {
                behavior = remembered;
                return (w.u_2) behavior;
            }
        }
        behavior = new w.u_2(new k.g0_2(density));
        composer.i0(behavior);
        return (w.u_2) behavior;
    }

    /** Compose animation's fadeIn with its defaults (compiled callers name it here): a fade in over the spec. */
    public static androidx.compose.animation.EnterTransition decaySpec(Object animationSpec, int defaults) {
        return androidx.compose.animation.AnimationKt.fadeIn();
    }

    /** Compose animation's fadeOut with its defaults: a fade out over the spec. */
    public static androidx.compose.animation.ExitTransition flingSpec(Object animationSpec, int defaults) {
        return androidx.compose.animation.AnimationKt.fadeOut();
    }
}
