package purchase.model;

public final class ConfigSerializerHolder {
    /**
     * Returns the same ConfigSerializer.INSTANCE object on every call.
     */
    public final sp.a_2 serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
