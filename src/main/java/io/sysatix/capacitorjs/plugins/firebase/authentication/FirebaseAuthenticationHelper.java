/*
 * Gives the error code for a failure; instanceof is false for null, so null input and exceptions
 * of other types both yield null.
 */
package io.sysatix.capacitorjs.plugins.firebase.authentication;

import androidx.annotation.Nullable;

import com.google.firebase.auth.FirebaseAuthException;

public final class FirebaseAuthenticationHelper {
    private FirebaseAuthenticationHelper() {
    }

    /**
     * The sign-in service's error code of a failure; null when the failure carries none.
     */
    @Nullable
    public static String createErrorCode(@Nullable Exception exception) {
        return exception instanceof FirebaseAuthException ? ((FirebaseAuthException) exception).getErrorCode() : null;
    }
}
