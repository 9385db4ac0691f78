package purchase.model;

public final class ErrorSerializerHolder {
    /**
     * Returns the same ErrorSerializer.INSTANCE object on every call.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return ErrorSerializer.INSTANCE;
    }
}
