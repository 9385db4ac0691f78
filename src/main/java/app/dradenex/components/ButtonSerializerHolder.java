package app.dradenex.components;


public final class ButtonSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        // Returns the model's generated serializer, the same object on every call; nothing is built here.
        return Button.Companion.serializer();
    }
}
