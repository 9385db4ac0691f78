package purchase.model;

public final class PayloadCompanion {
    /**
     * Returns the same PayloadSerializer.INSTANCE object on every call.
     */
    public final sp.a_2 serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
