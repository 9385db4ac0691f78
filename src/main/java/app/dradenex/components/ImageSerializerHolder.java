package app.dradenex.components;

import app.dradenex.components.b1_2;

public final class ImageSerializerHolder {
    public final sp.a_2 serializer() {
        // Returns the static b1_2.e on every call; nothing is built here.
        return b1_2.e;
    }
}
