/*
 * Keeps four string values, the plugin instance and the call until a Play services Task finishes.
 * It then hands all of them, plus the task, to one of two static FirebaseAuthentication handlers
 * chosen by the action code.
 */
package io.sysatix.capacitorjs.plugins.firebase.authentication;

import com.getcapacitor.b0_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class AuthArgsCompleteListener implements OnCompleteListener {
    public final String secondArg;
    public final String thirdArg;
    public final String fourthArg;
    public final String firstArg;

    // Selects which completion handler the task result is forwarded to.
    public final int action;
    public final FirebaseAuthentication authentication;

    public final b0_2 call;

    /**
     * The strings are stored under their positional names and forwarded in the same
     * first-to-fourth order, whatever order the fields are declared in.
     */
    public AuthArgsCompleteListener(
            final FirebaseAuthentication firebaseAuthentication,
            final b0_2 call,
            final String firstArg,
            final String secondArg,
            final String thirdArg,
            final String fourthArg,
            final int action
    ) {
        this.action = action;
        this.authentication = firebaseAuthentication;
        this.call = call;

        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    @Override
    public final void onComplete(Task task) {
        // Code 0 selects the first handler, and every other value takes the default branch.
        switch (this.action) {
            case 0:
                FirebaseAuthentication.x(authentication, call, firstArg, secondArg, thirdArg, fourthArg, task);
                break;
            default:
                FirebaseAuthentication.K(authentication, call, firstArg, secondArg, thirdArg, fourthArg, task);
        }
    }
}
