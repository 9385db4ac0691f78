package purchase.model;

public final class ReceiptSerializerHolder {
    /**
     * Returns the same ReceiptSerializer.INSTANCE object on every call.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return ReceiptSerializer.INSTANCE;
    }
}
