package app.dradenex.components;


public final class TextSerializerHolder {
    /**
     * Returns the model's generated serializer, the same object on every call; nothing is built here.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return TextSpec.Companion.serializer();
    }
}
