package purchase.model;

public final class UserSerializerHolder {
    /**
     * Returns the same UserSerializer.INSTANCE object on every call.
     */
    public final sp.a_2 serializer() {
        return UserSerializer.INSTANCE;
    }
}
