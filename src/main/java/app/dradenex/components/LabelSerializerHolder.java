package app.dradenex.components;

import app.dradenex.components.x1_2;

public final class LabelSerializerHolder {
    public final sp.a_2 serializer() {
        // Returns the static x1_2.a on every call; nothing is built here.
        return x1_2.a;
    }
}
