package purchase.model;

public final class ConfigSerializerHolder {
    /**
     * Returns the same ConfigSerializer.INSTANCE object on every call.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
