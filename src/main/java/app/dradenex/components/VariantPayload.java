package app.dradenex.components;

import app.dradenex.components.u_2;

public final class VariantPayload {
    public final sp.a_2 serializer() {
        // Returns the static u_2.a on every call; nothing is built here.
        return u_2.a;
    }
}
