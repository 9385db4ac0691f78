/*
 * Checks that a SavedStateHandleController can be attached to a lifecycle and registry only once,
 * and that destroying the lifecycle detaches it.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import androidx.savedstate.SavedStateRegistry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedStateHandleControllerTest {

    @Test
    public void attachesOnceAndDetachesOnDestroy() {
        // The one-slot array lets the owner lambda return the registry it is passed to, which does
        // not exist yet when the lambda is written.
        LifecycleRegistry[] holder = new LifecycleRegistry[1];
        LifecycleRegistry lifecycle = holder[0] = new LifecycleRegistry(() -> holder[0], true);
        SavedStateRegistry registry = new SavedStateRegistry();
        SavedStateHandleController controller = new SavedStateHandleController("k", new SavedStateHandle());
        controller.attachToLifecycle(lifecycle, registry);
        // A second attach throws IllegalStateException, even with the same lifecycle and registry.
        assertThrows(IllegalStateException.class, () -> controller.attachToLifecycle(lifecycle, registry));
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        // ON_DESTROY straight after ON_CREATE is enough to clear isAttached.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        assertFalse(controller.isAttached());
    }
}
