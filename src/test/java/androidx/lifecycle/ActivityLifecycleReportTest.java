package androidx.lifecycle;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityLifecycleReportTest {

    public static class Owned extends Activity implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this, true);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Test
    public void aCreatedActivityReportsItsLifecycleToItsRegistry() {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new t_2());
        ActivityController<Owned> controller = Robolectric.buildActivity(Owned.class).setup();
        assertEquals(Lifecycle.State.RESUMED, controller.get().getLifecycle().getCurrentState());
        controller.pause().stop();
        assertEquals(Lifecycle.State.CREATED, controller.get().getLifecycle().getCurrentState());
        controller.destroy();
        assertEquals(Lifecycle.State.DESTROYED, controller.get().getLifecycle().getCurrentState());
    }
}
