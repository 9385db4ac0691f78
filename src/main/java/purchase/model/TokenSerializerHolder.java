package purchase.model;

public final class TokenSerializerHolder {
    /**
     * Returns the same TokenSerializer.INSTANCE object on every call.
     */
    public final sp.a_2 serializer() {
        return TokenSerializer.INSTANCE;
    }
}
