package purchase.model;

public final class UserSerializerHolder {
    /**
     * Returns the same UserSerializer.INSTANCE object on every call.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return UserSerializer.INSTANCE;
    }
}
