package purchase.model;

/**
 * Reading the value calls a static method on PurchaseType, so that enum is initialized first.
 */
public final class PurchaseTypeCompanion {
    public final sp.a_2 serializer() {
        // The cast to sp.a_2 fails at call time if the delegate holds another type.
        return (sp.a_2) PurchaseType.cachedSerializerDelegate().getValue();
    }
}
