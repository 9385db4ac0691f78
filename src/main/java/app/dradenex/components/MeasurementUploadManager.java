package app.dradenex.components;

import app.dradenex.components.v2;

public final class MeasurementUploadManager {
    public final sp.a_2 serializer() {
        // Returns the static v2.a on every call; nothing is built here.
        return v2.a;
    }
}
