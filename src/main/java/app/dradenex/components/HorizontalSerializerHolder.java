package app.dradenex.components;

import app.dradenex.components.q1_2;

public final class HorizontalSerializerHolder {
    /**
     * Returns the static q1_2.a on every call; no new serializer is built.
     */
    public final sp.a_2 serializer() {
        return q1_2.a;
    }
}
