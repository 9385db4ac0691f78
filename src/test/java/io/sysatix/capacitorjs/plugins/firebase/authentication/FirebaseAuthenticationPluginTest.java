/*
 * Drives the Firebase authentication plugin through MainActivity's bridge. Each sign-in call waits
 * on a task that stays pending until the auth instance answers or fails it. The first call is
 * completed first, so the answers line up with the order of the calls. The handler records a
 * rejection as its code followed by its message.
 */
package io.sysatix.capacitorjs.plugins.firebase.authentication;

import static org.junit.Assert.assertEquals;

import com.getcapacitor.JSObject;
import com.getcapacitor.b0_2;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthException;
import com.jernung.writeit.kor.MainActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import parcel.q_2;

@RunWith(RobolectricTestRunner.class)
public class FirebaseAuthenticationPluginTest {

    private final List<String> answers = new ArrayList<>();

    private final b0_2.Handler handler = new b0_2.Handler() {
        @Override
        public void resolved(b0_2 call, JSObject data) {
            answers.add("resolved " + data);
        }

        @Override
        public void rejected(b0_2 call, String message, String code, Exception exception, JSObject data) {
            // The code is recorded along with the message so the auth error code can be checked.
            answers.add("rejected " + code + ": " + message);
        }
    };

    @Test
    public void aSignInIsAnsweredByItsTask() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            JSObject token = new JSObject().put("token", "t");
            controller.get().getBridge().call("FirebaseAuthentication", "signInWithCustomToken", token, handler);
            controller.get().getBridge().call("FirebaseAuthentication", "signInWithCustomToken", token, handler);
            // Nothing is answered while the sign-in tasks are still pending.
            assertEquals(List.of(), answers);

            FirebaseAuth.getInstance().answer(new q_2("user-1"));
            // The first pending sign-in is resolved with a user and the second is rejected.
            FirebaseAuth.getInstance().fail(new FirebaseAuthException("ERROR_INVALID_CUSTOM_TOKEN", "The token is bad."));

            // A custom-token sign-in resolves with a null credential, and the auth exception's
            // error code becomes the rejection code.
            assertEquals(List.of("resolved {\"user\":{\"uid\":\"user-1\"},\"credential\":null}",
                    "rejected ERROR_INVALID_CUSTOM_TOKEN: The token is bad."), answers);
        }
    }

    @Test
    public void aCredentialSignInHandsBackTheCredentialItWasGiven() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            JSObject options = new JSObject().put("providerId", "p").put("idToken", "i").put("accessToken", "a").put("nonce", "n");
            controller.get().getBridge().call("FirebaseAuthentication", "signInWithCredential", options, handler);
            FirebaseAuth.getInstance().answer(new q_2("user-2"));

            // The credential in the result repeats the four options the call was given.
            assertEquals(List.of("resolved {\"user\":{\"uid\":\"user-2\"},\"credential\":"
                    + "{\"providerId\":\"p\",\"idToken\":\"i\",\"accessToken\":\"a\",\"nonce\":\"n\"}}"), answers);
        }
    }
}
