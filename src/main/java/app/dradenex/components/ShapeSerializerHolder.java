package app.dradenex.components;


public final class ShapeSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        // Returns the model's generated serializer, the same object on every call; nothing is built here.
        return ShapeSpec.Rectangle.Companion.serializer();
    }
}
