package purchase.model;

public final class ResultSerializerHolder {
    /**
     * Returns the same ResultSerializer.INSTANCE object on every call.
     */
    public final sp.a_2 serializer() {
        return ResultSerializer.INSTANCE;
    }
}
