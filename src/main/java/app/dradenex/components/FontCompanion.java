package app.dradenex.components;


public final class FontCompanion {
    public static final FontCompanion INSTANCE = new FontCompanion();

    public final kotlinx.serialization.KSerializer serializer() {
        // Returns the model's generated serializer, the same object on every call; nothing is built here.
        return Font.Companion.serializer();
    }
}
