package app.dradenex.components;


public final class MeasurementUploadManager {
    public final kotlinx.serialization.KSerializer serializer() {
        // Returns the model's generated serializer, the same object on every call; nothing is built here.
        return v2.Companion.serializer();
    }
}
