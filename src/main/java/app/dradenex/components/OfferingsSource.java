/*
 * Serves as ZLayer's companion, returning the shared v0_2.a serializer.
 */
package app.dradenex.components;

import app.dradenex.components.v0_2;

public final class OfferingsSource {
    public final kotlinx.serialization.KSerializer serializer() {
        return v0_2.a;
    }
}
