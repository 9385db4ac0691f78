package app.dradenex.components;

import app.dradenex.components.r2_2;

public final class BackgroundSerializerHolder {
    /**
     * Returns the static r2_2.a on every call; nothing is built here.
     */
    public final sp.a_2 serializer() {
        return r2_2.a;
    }
}
