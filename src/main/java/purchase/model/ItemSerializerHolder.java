package purchase.model;

public final class ItemSerializerHolder {
    /**
     * Returns the same ItemSerializer.INSTANCE object on every call.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
