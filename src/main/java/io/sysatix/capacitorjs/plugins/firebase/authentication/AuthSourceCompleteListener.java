/*
 * Holds a source object and the call until a Play services Task completes. It then passes both,
 * with the task, to one of two static FirebaseAuthentication handlers chosen by the action code.
 */
package io.sysatix.capacitorjs.plugins.firebase.authentication;

import com.getcapacitor.b0_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import parcel.q_2;

public final class AuthSourceCompleteListener implements OnCompleteListener {

    public final q_2 source;
    public final b0_2 call;
    // Selects which completion handler the task result is forwarded to.
    public final int action;


    public AuthSourceCompleteListener(final q_2 source, final b0_2 call, final int action) {
        this.action = action;
        this.source = source;
        this.call = call;
    }

    @Override
    public final void onComplete(Task task) {
        // Only code 0 picks the first handler, and any other value goes to the second.
        switch (this.action) {
            case 0:
                FirebaseAuthentication.A(source, call, task);
                break;
            default:
                FirebaseAuthentication.E(source, call, task);
        }
    }
}
