/*
 * Robolectric tests for a ComponentActivity. The first test registers a back callback and fires a
 * system back through the window's OnBackInvokedDispatcher. It then cancels the registration and
 * checks that a later back press reaches the activity's default handling, which finishes the
 * activity. The second test checks what ActivityInvoker returns or does for kinds 2, 0 and 1.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.window.OnBackInvokedCallback;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.SavedStateViewModelFactory;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityInvokerTest {

    /**
     * Public, with a constructor that takes only the Application, so an AndroidViewModel factory
     * can build it by reflection.
     */
    public static final class Model extends AndroidViewModel {
        public Model(android.app.Application application) {
            super(application);
        }
    }

    @Test
    public void aBackPressGoesToTheLastCallbackAndWithNoneToThePlatformsBack() throws Exception {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        List<String> seen = new ArrayList<>();
        Cancellable registration = activity.getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback() {
            @Override
            public void onBackPressed() {
                seen.add("callback");
            }
        });
        // the system back, as API 33 delivers it through the window's dispatcher
        Object window = activity.getWindow().getOnBackInvokedDispatcher();
        // mActualDispatcher is a private field of the window's dispatcher. It is read by
        // reflection to reach the callbacks the platform would call on a system back.
        Field actual = window.getClass().getDeclaredField("mActualDispatcher");
        actual.setAccessible(true);
        Object platform = actual.get(window);
        ((OnBackInvokedCallback) platform.getClass().getMethod("getTopCallback").invoke(platform)).onBackInvoked();
        assertEquals(List.of("callback"), seen);
        registration.cancel();
        // With no callback left, the press goes to the activity's default back handling. That
        // finishes the activity and adds nothing to seen.
        activity.onBackPressed();
        assertEquals(List.of("callback"), seen);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theFactoryAndReporterKindsServeTheActivity() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // Kind 2 returns a SavedStateViewModelFactory. Creating Model through it shows the factory
        // was built with the activity's Application.
        SavedStateViewModelFactory factory = (SavedStateViewModelFactory) new ActivityInvoker(activity, 2).invoke();
        assertSame(activity.getApplication(), factory.create(Model.class).getApplication());
        assertFalse(activity.getFullyDrawnReporter().getFullyDrawn());
        // Kind 0 reports the activity as fully drawn, so getFullyDrawn changes from false to true.
        new ActivityInvoker(activity, 0).invoke();
        assertTrue(activity.getFullyDrawnReporter().getFullyDrawn());
        // Kind 1 returns the activity's own FullyDrawnReporter.
        assertSame(activity.getFullyDrawnReporter(), new ActivityInvoker(activity, 1).invoke());
    }
}
