package purchase.model;

public final class TokenSerializerHolder {
    /**
     * Returns the model's generated serializer, the same object on every call.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return Token.Companion.serializer();
    }
}
