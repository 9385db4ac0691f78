/*
 * serializerDelegate is a Lazy stored as Object, so every reader must cast it back.
 */
package purchase.model;

public abstract class SerializerHolder {
    public static final SerializerHolderCompanion Companion = new SerializerHolderCompanion();
    public static final Object serializerDelegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new nk.h_2(24));
}
