package purchase.model;

public final class ErrorSerializerHolder {
    /**
     * Returns the same ErrorSerializer.INSTANCE object on every call.
     */
    public final sp.a_2 serializer() {
        return ErrorSerializer.INSTANCE;
    }
}
