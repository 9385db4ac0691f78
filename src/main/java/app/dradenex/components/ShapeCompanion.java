package app.dradenex.components;

import app.dradenex.components.c2_2;

public final class ShapeCompanion {
    public static final ShapeCompanion INSTANCE = new ShapeCompanion();

    public final sp.a_2 serializer() {
        // Returns the static c2_2.f on every call; nothing is built here.
        return c2_2.f;
    }
}
