package purchase.model;

public final class ContentSerializerHolder {
    /**
     * Returns the same ContentSerializer.INSTANCE object on every call.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return ContentSerializer.INSTANCE;
    }
}
