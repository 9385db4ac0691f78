/*
 * Forwards a finished Play services Task and the stored call to one of three static
 * FirebaseAuthentication handlers. Unlike the sibling listeners, it holds no plugin instance, only
 * the call and a selector code.
 */
package io.sysatix.capacitorjs.plugins.firebase.authentication;

import com.getcapacitor.b0_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class AuthCallCompleteListener implements OnCompleteListener {
    // Selects which completion handler the task result is forwarded to.
    public final int action;
    public final b0_2 call;


    public AuthCallCompleteListener(
                                    final b0_2 call, final int action) {
        this.action = action;
        this.call = call;
    }

    @Override
    public final void onComplete(Task task) {
        // Codes 0 and 1 are explicit, and any other value reaches the third handler.
        switch (this.action) {
            case 0:
                FirebaseAuthentication.C(call, task);
                break;
            case 1:
                FirebaseAuthentication.h(call, task);
                break;
            default:
                FirebaseAuthentication.O(call, task);
        }
    }
}
