/*
 * Drives the date-time picker plugin through MainActivity's bridge. present opens a
 * DatePickerDialog and returns it. Pressing OK resolves the call with the chosen local midnight as
 * a UTC ISO string. Cancel and dismiss each reject the call once, with their own message. The main
 * looper is idled after each action so that posted callbacks reach the handler before the answers
 * are checked.
 */
package io.sysatix.capacitorjs.plugins.datetimepicker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import com.getcapacitor.JSObject;
import com.getcapacitor.b0_2;
import com.jernung.writeit.kor.MainActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DatetimePickerPluginTest {

    private final List<String> answers = new ArrayList<>();

    private final b0_2.Handler handler = new b0_2.Handler() {
        @Override
        public void resolved(b0_2 call, JSObject data) {
            answers.add("resolved " + data);
        }

        @Override
        public void rejected(b0_2 call, String message, String code, Exception exception, JSObject data) {
            answers.add("rejected " + message);
        }
    };

    private DatePickerDialog present(MainActivity activity) {
        activity.getBridge().call("DatetimePicker", "present", new JSObject(), handler);
        // Takes the dialog that was shown most recently.
        return (DatePickerDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void thePickedDateReachesTheWebLayer() {
        TimeZone zone = TimeZone.getDefault();
        // A fixed zone makes the local-to-UTC conversion predictable; the finally block restores
        // the previous zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Seoul"));
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            DatePickerDialog dialog = present(controller.get());
            // Months are zero-based, so 1 is February; midnight on the 29th in Seoul, nine hours
            // ahead of UTC, is 15:00 on the 28th in UTC.
            dialog.updateDate(2024, 1, 29);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(List.of("resolved {\"value\":\"2024-02-28T15:00:00.000Z\"}"), answers);
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void aCancelAndADismissReachTheWebLayerAsOneErrorEach() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            present(controller.get()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Cancelling gives only "canceled", not a second "dismissed" error.
            assertEquals(List.of("rejected canceled"), answers);

            answers.clear();
            // Dismissing without a button gives "dismissed".
            present(controller.get()).dismiss();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(List.of("rejected dismissed"), answers);
        }
    }
}
