package purchase.model;

public final class ContentSerializerHolder {
    /**
     * Returns the same ContentSerializer.INSTANCE object on every call.
     */
    public final sp.a_2 serializer() {
        return ContentSerializer.INSTANCE;
    }
}
