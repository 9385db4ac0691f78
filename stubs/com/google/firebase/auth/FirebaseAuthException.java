// Stand-in for Firebase Authentication's failure (com.google.firebase.auth.FirebaseAuthException): not served here.
// A failed request with the service's error code.
package com.google.firebase.auth;

public class FirebaseAuthException extends Exception {

    private final String errorCode;

    public FirebaseAuthException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
