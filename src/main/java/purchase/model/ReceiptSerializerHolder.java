package purchase.model;

public final class ReceiptSerializerHolder {
    /**
     * Returns the same ReceiptSerializer.INSTANCE object on every call.
     */
    public final sp.a_2 serializer() {
        return ReceiptSerializer.INSTANCE;
    }
}
