/*
 * Takes the date chosen in the picker and forwards it, with the call and identifier captured at
 * construction, to a static plugin handler.
 */
package io.sysatix.capacitorjs.plugins.datetimepicker;

import com.getcapacitor.b0_2;

import java.util.Date;

public final class DatePickedListener implements PresentResultCallback.SuccessListener {
    public final String callId;
    public final b0_2 call;

    public DatePickedListener(final b0_2 call, final String callId) {
        this.callId = callId;
        this.call = call;
    }

    @Override
    public final void onSuccess(Date date) {
        // The handler takes the identifier first and the call second, which is the reverse of the
        // constructor's parameter order.
        DatetimePickerPlugin.d(callId, call, date);
    }
}
