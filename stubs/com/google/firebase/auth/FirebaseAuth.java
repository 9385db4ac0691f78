// Stand-in for the sign-in service's client (Firebase Authentication: com.google.firebase.auth.FirebaseAuth): not
// served here, and no sign-in server is reachable. Not rebuilt: it signs no one in by itself. Each request gives
// back a task that stays open until the stand-in is given its outcome (answer or fail, oldest request first); a
// sign-in answered with a user makes that user the current one.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.ArrayDeque;
import parcel.q_2;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private final ArrayDeque<TaskCompletionSource<Object>> open = new ArrayDeque<>();
    private q_2 currentUser;

    /** The app this client belongs to, its tenant (none) and its backend client. */
    public app.executors.Account a;
    public String i;
    /** The current user, as the renamed field the token refresher reads. */
    public q_2 f;
    public final Backend e = new Backend();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public static FirebaseAuth getInstance(app.executors.Account app) {
        // Every app shares this one instance, so the last app given replaces a, where Firebase
        // keeps one instance per app.
        INSTANCE.a = app;
        return INSTANCE;
    }

    /** The backend's calls: each is an open request, like the client's own. */
    public final class Backend {
        public Task<Object> zza(app.executors.Account app, app.remote.AuthRequest request, String token) {
            return request();
        }

        public Task<Object> zza(String token, String signInProvider, app.auth.ActionSettings settings) {
            return request();
        }
    }

    public synchronized q_2 getCurrentUser() {
        return currentUser;
    }

    public Task<Object> signInWithCustomToken(String token) {
        return request();
    }

    public Task<Object> signInWithCredential(String providerId, String idToken, String accessToken, String nonce) {
        return request();
    }

    public Task<Object> getIdToken(q_2 user, boolean forceRefresh) {
        return request();
    }

    /** getIdToken under its renamed name. */
    public Task<Object> f(q_2 user, boolean forceRefresh) {
        return getIdToken(user, forceRefresh);
    }

    public Task<Object> reload(q_2 user) {
        return request();
    }

    private synchronized Task<Object> request() {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        open.add(source);
        return source.getTask();
    }

    /** Gives the oldest open request its result. */
    public void answer(Object result) {
        TaskCompletionSource<Object> source;
        synchronized (this) {
            source = open.remove();
            // Any q_2 answered here becomes the current user, even one answering getIdToken or
            // reload, which in Firebase never switch users.
            if (result instanceof q_2) {
                currentUser = (q_2) result;
                f = currentUser;
            }
        }
        source.setResult(result);
    }

    /** Fails the oldest open request. */
    public void fail(Exception exception) {
        TaskCompletionSource<Object> source;
        synchronized (this) {
            source = open.remove();
        }
        source.setException(exception);
    }
}
