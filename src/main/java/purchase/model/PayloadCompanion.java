/*
 * Supplies PayloadSerializer.INSTANCE, the same serializer object on every call.
 */
package purchase.model;

public final class PayloadCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
