/*
 * Carries a Play services Task completion back into FirebaseAuthentication. One listener class
 * serves three completion paths, picked by an integer code fixed at construction. Each path
 * receives the plugin instance, the stored call and the finished task.
 */
package io.sysatix.capacitorjs.plugins.firebase.authentication;

import com.getcapacitor.b0_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class AuthActionCompleteListener implements OnCompleteListener {
    // Selects which completion handler the task result is forwarded to.
    public final int action;
    public final FirebaseAuthentication authentication;
    public final b0_2 call;

    public AuthActionCompleteListener(
            final FirebaseAuthentication firebaseAuthentication,
            final b0_2 call,
            final int action
    ) {
        this.action = action;
        this.authentication = firebaseAuthentication;
        this.call = call;
    }

    @Override
    public final void onComplete(Task task) {
        // Only codes 0 and 1 are matched explicitly, so any other value, including a negative one,
        // falls to the third handler.
        switch (this.action) {
            case 0:
                FirebaseAuthentication.g(authentication, call, task);
                return;
            case 1:
                FirebaseAuthentication.i(authentication, call, task);
                return;
            default:
                FirebaseAuthentication.v(authentication, call, task);
        }
    }
}
