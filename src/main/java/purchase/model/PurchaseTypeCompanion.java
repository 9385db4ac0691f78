package purchase.model;

/**
 * Reading the value calls a static method on PurchaseType, so that enum is initialized first.
 */
public final class PurchaseTypeCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        // The cast to kotlinx.serialization.KSerializer fails at call time if the delegate holds another type.
        return (kotlinx.serialization.KSerializer) PurchaseType.cachedSerializerDelegate().getValue();
    }
}
