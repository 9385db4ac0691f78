package app.dradenex.components;

import app.dradenex.components.y2_2;

public final class ButtonSerializerHolder {
    public final sp.a_2 serializer() {
        // Returns the static y2_2.a on every call; nothing is built here.
        return y2_2.a;
    }
}
