/*
 * Immutable value holding the three callbacks of a support-ticket form: one for submit, one for
 * cancel, one for close. Equality and hashing are built from all three fields.
 */
package paywall.dismissal;

import kotlin.jvm.functions.Function0;

import app.ui.lambdas.DispatchLambda;

public final class SupportTicketData {

    public final DispatchLambda onSubmit;
    public final Function0 onCancel;
    public final Function0 onClose;

    public SupportTicketData(DispatchLambda onSubmit, Function0 onCancel, Function0 onClose) {
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.onClose = onClose;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SupportTicketData)) {
            return false;
        }
        SupportTicketData supportTicketData = (SupportTicketData) other;
        // Calls equals on this object's fields, so all three callbacks must be non-null.
        return this.onSubmit.equals(supportTicketData.onSubmit) && this.onCancel.equals(supportTicketData.onCancel) && this.onClose.equals(supportTicketData.onClose);
    }

    public final int hashCode() {
        // Combines the field hashes in the usual 31-based way. For example, submit, cancel and
        // close hashes of 1, 2 and 3 give (2 + 1 × 31) × 31 + 3 = 1026.
        return this.onClose.hashCode() + ((this.onCancel.hashCode() + (this.onSubmit.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "CreateSupportTicketData(onSubmit=" + this.onSubmit + ", onCancel=" + this.onCancel + ", onClose=" + this.onClose + ")";
    }
}
