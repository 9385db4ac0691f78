package app.dradenex.components;


public final class HorizontalSerializerHolder {
    /**
     * Returns the model's generated serializer, the same object on every call; nothing is built here.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return q1_2.Companion.serializer();
    }
}
