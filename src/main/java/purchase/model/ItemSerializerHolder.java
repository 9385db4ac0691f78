package purchase.model;

public final class ItemSerializerHolder {
    /**
     * Returns the same ItemSerializer.INSTANCE object on every call.
     */
    public final sp.a_2 serializer() {
        return ItemSerializer.INSTANCE;
    }
}
