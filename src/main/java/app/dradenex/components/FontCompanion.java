package app.dradenex.components;

import app.dradenex.components.f3_2;

public final class FontCompanion {
    public static final FontCompanion INSTANCE = new FontCompanion();

    public final sp.a_2 serializer() {
        // Returns the static f3_2.f on every call; nothing is built here.
        return f3_2.f;
    }
}
