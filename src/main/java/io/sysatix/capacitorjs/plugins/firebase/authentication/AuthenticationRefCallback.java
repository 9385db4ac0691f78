/*
 * Implements i_2 while holding a reference to the plugin instance, and declares no methods of its
 * own.
 */
package io.sysatix.capacitorjs.plugins.firebase.authentication;

import parcel.i_2;

public final class AuthenticationRefCallback implements i_2 {
    public final FirebaseAuthentication authentication;

    public AuthenticationRefCallback(final FirebaseAuthentication firebaseAuthentication) {
        this.authentication = firebaseAuthentication;
    }
}
