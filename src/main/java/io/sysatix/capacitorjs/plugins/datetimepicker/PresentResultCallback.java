/*
 * Holds the three listeners in final fields so that the dialog's listeners can reach them.
 * DatetimePickerPlugin.present passes the same CancelDismissListener as both cancel and dismiss.
 */
package io.sysatix.capacitorjs.plugins.datetimepicker;

import java.util.Date;

/**
 * How a presented picker ends: exactly one of a picked date, a cancel or a dismiss.
 */
public final class PresentResultCallback {
    public interface SuccessListener {
        void onSuccess(Date date);
    }

    public interface CancelListener {
        void onCancel();
    }

    public interface DismissListener {
        void onDismiss();
    }

    public final SuccessListener success;
    public final CancelListener cancel;
    public final DismissListener dismiss;

    public PresentResultCallback(SuccessListener success, CancelListener cancel, DismissListener dismiss) {
        this.success = success;
        this.cancel = cancel;
        this.dismiss = dismiss;
    }
}
