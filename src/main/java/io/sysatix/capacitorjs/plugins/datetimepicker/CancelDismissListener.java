/*
 * Adapts the picker's cancel and dismiss callbacks to static plugin handlers, passing each the
 * call object captured at construction; it keeps no other state.
 */
package io.sysatix.capacitorjs.plugins.datetimepicker;

import com.getcapacitor.b0_2;

public final class CancelDismissListener implements PresentResultCallback.CancelListener, PresentResultCallback.DismissListener {
    public final b0_2 call;

    public CancelDismissListener(final b0_2 call) {
        this.call = call;
    }

    @Override
    public void onCancel() {
        DatetimePickerPlugin.f(this.call);
    }

    @Override
    public void onDismiss() {
        DatetimePickerPlugin.c(this.call);
    }
}
