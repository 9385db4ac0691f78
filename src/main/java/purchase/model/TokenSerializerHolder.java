package purchase.model;

public final class TokenSerializerHolder {
    /**
     * Returns the same TokenSerializer.INSTANCE object on every call.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return TokenSerializer.INSTANCE;
    }
}
