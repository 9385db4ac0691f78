/*
 * Exercises ProcessLifecycleOwner's resume counting and delayed pause directly, without any
 * activities. The tests reach into the owner through setResumedCounter, getDelayedPauseRunnable
 * and setHandler to recreate the moment after the last activity pauses. They then check whether
 * the process lifecycle drops to CREATED or stays RESUMED.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProcessLifecycleOwnerTest {

    @Test
    public void firstResumeResumesTheProcessAndTheDelayedPauseStopsIt() {
        ProcessLifecycleOwner owner = new ProcessLifecycleOwner();
        // A fresh owner goes straight to RESUMED on its first resume.
        owner.activityResumed();
        assertEquals(Lifecycle.State.RESUMED, owner.getLifecycle().getCurrentState());
        // With the counter at 0, the delayed runnable takes the lifecycle from RESUMED down to
        // CREATED, passing through pause and stop.
        owner.setResumedCounter(0);
        owner.getDelayedPauseRunnable().run();
        assertEquals(Lifecycle.State.CREATED, owner.getLifecycle().getCurrentState());
    }

    @Test
    public void aResumeBeforeTheDelayedPauseCancelsIt() {
        ProcessLifecycleOwner owner = new ProcessLifecycleOwner();
        owner.setHandler(new Handler(Looper.getMainLooper()));
        owner.activityResumed();
        owner.setResumedCounter(0);
        // Posted 700 ms ahead, but the second resume comes before the looper runs it. Idling a
        // full second must therefore still leave the process RESUMED.
        owner.getHandler().postDelayed(owner.getDelayedPauseRunnable(), 700);
        owner.activityResumed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Lifecycle.State.RESUMED, owner.getLifecycle().getCurrentState());
        // firstResume stays false, so the second resume was not handled as a first one.
        assertFalse(owner.getFirstResume());
    }
}
