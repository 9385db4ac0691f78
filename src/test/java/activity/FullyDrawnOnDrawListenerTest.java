/*
 * Checks when FullyDrawnOnDrawListener runs a runnable passed to execute. Before it is attached to
 * a view, the runnable runs once the main looper advances. Once it is attached to the decor view,
 * the runnable runs on the next onDraw and is not repeated on later draws.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.activity.ComponentActivity;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FullyDrawnOnDrawListenerTest {

    @Test
    public void aPendingRunnableRunsOnceOnTheNextFrameOrDraw() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        FullyDrawnOnDrawListener listener = new FullyDrawnOnDrawListener(activity);
        AtomicInteger runs = new AtomicInteger();
        listener.execute(runs::incrementAndGet);
        // Advancing the main looper by 100 ms runs what execute posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, runs.get());
        listener.attachTo(activity.getWindow().getDecorView());
        listener.execute(runs::incrementAndGet);
        listener.onDraw();
        // The second draw must not run the runnable again, so the count stays at 2.
        listener.onDraw();
        assertEquals(2, runs.get());
    }
}
