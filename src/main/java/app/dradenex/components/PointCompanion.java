/*
 * Point's companion; serializer() returns the shared r_2.a, whose descriptor Point's constructor
 * uses when reporting missing fields.
 */
package app.dradenex.components;

import app.dradenex.components.r_2;

public final class PointCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return r_2.a;
    }
}
