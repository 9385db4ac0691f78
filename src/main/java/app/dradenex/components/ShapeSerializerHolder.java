package app.dradenex.components;

import app.dradenex.components.y_2;

public final class ShapeSerializerHolder {
    public final sp.a_2 serializer() {
        // Returns the static y_2.a on every call; nothing is built here.
        return y_2.a;
    }
}
