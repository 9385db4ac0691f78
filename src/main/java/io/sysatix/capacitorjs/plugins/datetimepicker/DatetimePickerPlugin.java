/*
 * Presents a DatePickerDialog opened on today's date and routes its endings to the listeners of a
 * PresentResultCallback. A pick calls success with a Date, a cancel calls cancel, and a dismiss
 * that follows neither calls dismiss. A one-element array holds the ended flag so that the lambdas
 * can change it. The static d, f and c take a call object and pass it the formatted date, or the
 * texts canceled and dismissed.
 */
package io.sysatix.capacitorjs.plugins.datetimepicker;

import android.app.DatePickerDialog;

import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;
import com.getcapacitor.b0_2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Shows the platform's date picker and answers the call with the picked date, or an error when the picker is
 * canceled or dismissed without a date.
 */
@CapacitorPlugin(name = "DatetimePicker")
public class DatetimePickerPlugin extends Plugin {

    @PluginMethod
    public void present(PluginCall call) {
        // One CancelDismissListener is given to the callback as both the cancel and the dismiss
        // listener.
        CancelDismissListener cancelDismiss = new CancelDismissListener(call);
        PresentResultCallback callback = new PresentResultCallback(
                new DatePickedListener(call, call.getCallbackId()), cancelDismiss, cancelDismiss);
        Calendar today = Calendar.getInstance();
        // The dialog is dismissed after a pick or a cancel too: only a dismiss with neither is reported as one.
        boolean[] ended = {false};
        // The month from the dialog counts from zero, as Calendar.set expects, so it is passed
        // unchanged.
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), (view, year, month, day) -> {
            ended[0] = true;
            Calendar picked = Calendar.getInstance();
            // clear zeroes the time fields, so the resulting Date is local midnight of the picked
            // day.
            picked.clear();
            picked.set(year, month, day);
            callback.success.onSuccess(picked.getTime());
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        dialog.setOnCancelListener(d -> {
            ended[0] = true;
            callback.cancel.onCancel();
        });
        dialog.setOnDismissListener(d -> {
            if (!ended[0]) callback.dismiss.onDismiss();
        });
        dialog.show();
    }

    /** A date was picked: the web layer gets it as an ISO 8601 string in UTC. */
    public static void d(String callId, b0_2 call, Date date) {
        // Locale.US keeps the digits ASCII whatever the default locale is, and a new formatter is
        // made on each call, so no formatter state is shared between calls.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        // The local midnight is shown in UTC, so in a zone two hours ahead of UTC the string reads
        // 22:00:00.000 on the previous day.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        call.l(new JSObject().put("value", format.format(date)));
    }

    /** The picker was canceled. */
    public static void f(b0_2 call) {
        call.i("canceled", null, null, null);
    }

    /** The picker was dismissed without a date or a cancel. */
    public static void c(b0_2 call) {
        call.i("dismissed", null, null, null);
    }
}
