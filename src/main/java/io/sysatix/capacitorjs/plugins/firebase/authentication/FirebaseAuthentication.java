/*
 * Starts each sign-in service operation as a task and attaches a completion listener that carries
 * the call. When the task finishes, one of the static handlers below checks it with rejectIfFailed
 * and, on success, builds the JSObject it passes to the call. Sign-ins go through resolveSignIn,
 * which reports the user's uid and, for credential sign-ins, repeats the four credential strings.
 * getIdToken and reload need a current user and answer at once, without a task, when there is
 * none. b and B keep the two user fields current for the service's state and token notifications.
 */
package io.sysatix.capacitorjs.plugins.firebase.authentication;

import com.getcapacitor.JSObject;
import com.getcapacitor.b0_2;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import parcel.q_2;

/**
 * Asks the sign-in service and answers each call from its completed task: the result is resolved, a failure is
 * rejected with the service's error code.
 */
public class FirebaseAuthentication {

    /**
     * The instance is taken once when this object is made, in the plugin's load, and every
     * operation uses it.
     */
    private final FirebaseAuth auth = FirebaseAuth.getInstance();

    /** The user as of the last auth state change and the last ID token change the service reported. */
    public q_2 authStateUser;
    public q_2 idTokenUser;

    /** The service's auth state changed. */
    public static void b(FirebaseAuthentication authentication, FirebaseAuth auth) {
        // Both notification handlers read getCurrentUser at notification time, so a stored user
        // can be null, which this class treats elsewhere as no user signed in.
        authentication.authStateUser = auth.getCurrentUser();
    }

    /** The service's ID token changed. */
    public static void B(FirebaseAuthentication authentication, FirebaseAuth auth) {
        authentication.idTokenUser = auth.getCurrentUser();
    }

    public void signInWithCustomToken(b0_2 call, String token) {
        // The listener gets this instance and the call, so its handler can reach resolveSignIn.
        auth.signInWithCustomToken(token).addOnCompleteListener(new AuthActionCompleteListener(this, call, 0));
    }

    public void signInWithCredential(b0_2 call, String providerId, String idToken, String accessToken, String nonce) {
        // The four strings go to the listener as well, because resolveSignIn reads only the user
        // from the task result and the credential object has to be rebuilt from them.
        auth.signInWithCredential(providerId, idToken, accessToken, nonce)
                .addOnCompleteListener(new AuthArgsCompleteListener(this, call, providerId, idToken, accessToken, nonce, 0));
    }

    public void getIdToken(b0_2 call, boolean forceRefresh) {
        q_2 user = auth.getCurrentUser();
        // Without a user no task is started, and the call gets the fixed message with no code and
        // no exception.
        if (user == null) {
            call.i("No user is signed in.", null, null, null);
            return;
        }
        auth.getIdToken(user, forceRefresh).addOnCompleteListener(new AuthCallCompleteListener(call, 0));
    }

    public void reload(b0_2 call) {
        q_2 user = auth.getCurrentUser();
        if (user == null) {
            call.i("No user is signed in.", null, null, null);
            return;
        }
        // The user is read now and passed to the listener, and handlers A and E take a user
        // argument and report its uid instead of reading the current user again.
        auth.reload(user).addOnCompleteListener(new AuthSourceCompleteListener(user, call, 0));
    }

    // region Completion handlers, picked by the listeners' action codes

    public static void g(FirebaseAuthentication authentication, b0_2 call, Task task) {
        // g, i and v give identical results: the user from the task and a null credential.
        authentication.resolveSignIn(call, task, null);
    }

    public static void i(FirebaseAuthentication authentication, b0_2 call, Task task) {
        authentication.resolveSignIn(call, task, null);
    }

    public static void v(FirebaseAuthentication authentication, b0_2 call, Task task) {
        authentication.resolveSignIn(call, task, null);
    }

    public static void x(FirebaseAuthentication authentication, b0_2 call, String providerId, String idToken,
                         String accessToken, String nonce, Task task) {
        // x and K resolve like g but attach the credential rebuilt from the strings the sign-in
        // started with.
        authentication.resolveSignIn(call, task, credential(providerId, idToken, accessToken, nonce));
    }

    public static void K(FirebaseAuthentication authentication, b0_2 call, String providerId, String idToken,
                         String accessToken, String nonce, Task task) {
        authentication.resolveSignIn(call, task, credential(providerId, idToken, accessToken, nonce));
    }

    public static void C(b0_2 call, Task task) {
        if (!rejectIfFailed(call, task)) {
            // The task's result is put as it is under the key token.
            call.l(new JSObject().put("token", task.getResult()));
        }
    }

    public static void h(b0_2 call, Task task) {
        if (!rejectIfFailed(call, task)) {
            // h and O call k with no data when the task succeeded, so a failed task reaches only
            // rejectIfFailed.
            call.k();
        }
    }

    public static void O(b0_2 call, Task task) {
        if (!rejectIfFailed(call, task)) {
            call.k();
        }
    }

    public static void A(q_2 user, b0_2 call, Task task) {
        if (!rejectIfFailed(call, task)) {
            // The uid comes from the user passed in, not from the task result.
            call.l(new JSObject().put("user", user(user)));
        }
    }

    public static void E(q_2 user, b0_2 call, Task task) {
        if (!rejectIfFailed(call, task)) {
            call.l(new JSObject().put("user", user(user)));
        }
    }

    // endregion

    private void resolveSignIn(b0_2 call, Task task, JSObject credential) {
        // Every handler checks for failure first, and once rejectIfFailed has passed the error on,
        // nothing more is put on the call.
        if (rejectIfFailed(call, task)) {
            return;
        }
        Object result = task.getResult();
        JSObject signInResult = new JSObject();
        // A result that is not a q_2, including null, gives JSObject.NULL for user instead of
        // failing.
        signInResult.put("user", result instanceof q_2 ? user((q_2) result) : JSObject.NULL);
        signInResult.put("credential", credential == null ? JSObject.NULL : credential);
        call.l(signInResult);
    }

    private static boolean rejectIfFailed(b0_2 call, Task task) {
        if (task.isSuccessful()) {
            return false;
        }
        Exception exception = task.getException();
        // The code is null for exceptions that are not FirebaseAuthException, so such failures
        // carry only the message and the exception.
        call.i(exception.getMessage(), FirebaseAuthenticationHelper.createErrorCode(exception), exception, null);
        return true;
    }

    private static JSObject user(q_2 user) {
        // Only the uid is written.
        return new JSObject().put("uid", user.getUid());
    }

    private static JSObject credential(String providerId, String idToken, String accessToken, String nonce) {
        return new JSObject()
                .put("providerId", providerId)
                .put("idToken", idToken)
                .put("accessToken", accessToken)
                .put("nonce", nonce);
    }
}
