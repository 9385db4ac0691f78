package purchase.model;

public final class ResultSerializerHolder {
    /**
     * Returns the same ResultSerializer.INSTANCE object on every call.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return ResultSerializer.INSTANCE;
    }
}
