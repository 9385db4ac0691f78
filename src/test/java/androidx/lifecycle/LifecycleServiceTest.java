/*
 * Drives a LifecycleService subclass through Robolectric's ServiceController and records what its
 * Lifecycle reports to observers. Each test adds its observer before create(), so it sees every
 * event from the start. create() plus bind() must lift the lifecycle to STARTED, and destroy()
 * must take it down to DESTROYED. The main looper is idled after each controller step so that
 * anything the service posts there has run before the assertions read the recorded list.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class LifecycleServiceTest {

    /**
     * Empty subclass, so the tests exercise only the lifecycle behaviour that LifecycleService
     * itself provides.
     */
    public static class Recorder extends LifecycleService {}

    /**
     * Uses the annotation style instead of DefaultLifecycleObserver. Each call appends a tag to
     * seen, so the test can check both which methods ran and in what order.
     */
    public static class Annotated implements LifecycleObserver {
        final List<String> seen = new ArrayList<>();

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void started() {
            seen.add("start");
        }

        /**
         * The (owner, event) form with ON_ANY matches every event, and the test expects it after
         * the event-specific method. For example, ON_START yields "start" and then "any ON_START".
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
        public void any(LifecycleOwner owner, Lifecycle.Event event) {
            seen.add("any " + event);
        }
    }

    @Test
    public void theServiceLifecycleReachesItsObserversInOrderAndOnce() {
        List<String> seen = new ArrayList<>();
        ServiceController<Recorder> controller = Robolectric.buildService(Recorder.class);
        Recorder service = controller.get();
        // Added while the lifecycle is still INITIALIZED, so there is nothing to catch up on. Each
        // later event must reach the observer exactly once.
        service.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onCreate(LifecycleOwner owner) {
                seen.add("create");
            }

            @Override
            public void onStart(LifecycleOwner owner) {
                seen.add("start");
            }

            @Override
            public void onStop(LifecycleOwner owner) {
                seen.add("stop");
            }

            @Override
            public void onDestroy(LifecycleOwner owner) {
                seen.add("destroy");
            }
        });
        controller.create();
        controller.bind();
        shadowOf(Looper.getMainLooper()).idle();
        // No ON_RESUME ever appears in seen, and the asserted state after create and bind is
        // STARTED, not RESUMED.
        assertEquals(Lifecycle.State.STARTED, service.getLifecycle().getCurrentState());
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // Stop comes before destroy although only destroy() was called, so destroying the service
        // must step the lifecycle down through ON_STOP.
        assertEquals(List.of("create", "start", "stop", "destroy"), seen);
        assertEquals(Lifecycle.State.DESTROYED, service.getLifecycle().getCurrentState());
    }

    @Test
    public void annotatedMethodsRunForTheirEventAndThenForAnyEvent() {
        ServiceController<Recorder> controller = Robolectric.buildService(Recorder.class);
        Annotated observer = new Annotated();
        controller.get().getLifecycle().addObserver(observer);
        controller.create();
        controller.bind();
        shadowOf(Looper.getMainLooper()).idle();
        // ON_ANY fires for ON_CREATE too, while started() joins only at ON_START.
        assertEquals(List.of("any ON_CREATE", "start", "any ON_START"), observer.seen);
    }
}
