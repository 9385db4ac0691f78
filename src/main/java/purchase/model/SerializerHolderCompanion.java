package purchase.model;

public final class SerializerHolderCompanion {
    /**
     * The cast to ho.h_2 and then to sp.a_2 fails at call time unless the delegate holds those
     * types.
     */
    public final sp.a_2 serializer() {
        return (sp.a_2) ((ho.h_2) SerializerHolder.serializerDelegate).getValue();
    }
}
