package purchase.model;

public final class SerializerHolderCompanion {
    /**
     * The cast to kotlin.Lazy and then to kotlinx.serialization.KSerializer fails at call time unless the delegate holds those
     * types.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) SerializerHolder.serializerDelegate).getValue();
    }
}
