/*
 * Returns the lazily created serializer, casting it to KSerializer on every call.
 */
package purchase.model;

public final class ProductTypeCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ProductType2.cachedSerializerDelegate().getValue();
    }
}
