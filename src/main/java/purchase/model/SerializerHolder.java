package purchase.model;

public abstract class SerializerHolder {
    public static final SerializerHolderCompanion Companion = new SerializerHolderCompanion();
    /**
     * The field is typed Object, so callers must cast it before reading its value.
     */
    public static final Object serializerDelegate = a.a_2.u(ho.i_2.PUBLICATION, new nk.h_2(24));
}
