package purchase.model;

public final class ContentSerializerHolder {
    /**
     * Returns the model's generated serializer, the same object on every call.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return Content.Companion.serializer();
    }
}
