/*
 * Implements h_2 while holding a reference to the plugin instance, and declares no methods of its
 * own.
 */
package io.sysatix.capacitorjs.plugins.firebase.authentication;

import parcel.h_2;

public final class AuthenticationRefListener implements h_2 {
    public final FirebaseAuthentication authentication;

    public AuthenticationRefListener(final FirebaseAuthentication firebaseAuthentication) {
        this.authentication = firebaseAuthentication;
    }
}
