package app.dradenex.components;


public final class MoneyField {
    /**
     * Returns the model's generated serializer, the same object on every call; nothing is built here.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return s0_2.Companion.serializer();
    }
}
