/*
 * Plain JUnit tests of OnBackPressedDispatcher. The newest registration handles a dispatch.
 * Cancelling a registration removes it and runs the callback's onCancel hook. With nothing
 * registered, the fallback runnable runs.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;

public class OnBackPressedDispatcherTest {

    private final List<String> seen = new ArrayList<>();

    private OnBackPressedCallback callback(String name) {
        OnBackPressedCallback callback = new OnBackPressedCallback() {
            @Override
            public void onBackPressed() {
                seen.add(name);
            }
        };
        // Cancellations are recorded in seen, so the expected lists show when each registration
        // was removed.
        callback.setOnCancel(() -> {
            seen.add("cancel " + name);
            return Unit.INSTANCE;
        });
        return callback;
    }

    @Test
    public void theLastCallbackTakesTheBackPressUntilItsRegistrationIsCancelled() {
        OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher(() -> seen.add("fallback"));
        Cancellable first = dispatcher.addCallback(callback("first"));
        Cancellable second = dispatcher.addCallback(callback("second"));
        dispatcher.dispatch();
        second.cancel();
        // The second cancel adds nothing, so "cancel second" appears once.
        second.cancel();
        dispatcher.dispatch();
        first.cancel();
        dispatcher.dispatch();
        // Trace: the first dispatch reaches second, then its cancel is recorded. The next dispatch
        // reaches first, then its cancel is recorded. The last dispatch finds no callback and runs
        // the fallback.
        assertEquals(List.of("second", "cancel second", "first", "cancel first", "fallback"), seen);
    }

    @Test
    public void aCallbackCancelledWhileInProgressStillGetsItsBackPress() {
        OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher(null);
        OnBackPressedCallback callback = callback("held");
        Cancellable registration = dispatcher.addCallback(callback);
        // The callback is marked as in progress before the cancel. The test expects the cancel to
        // deliver its back press first ("held" before "cancel held"), then clear the in-progress
        // slot and leave the callback with no cancellables.
        dispatcher.setInProgressCallback(callback);
        registration.cancel();
        assertEquals(List.of("held", "cancel held"), seen);
        assertNull(dispatcher.getInProgressCallback());
        assertEquals(0, callback.getCancellables().size());
    }
}
