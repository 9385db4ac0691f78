/*
 * Unwraps the enum's cached Lazy and casts its value to KSerializer on each call.
 */
package purchase.model;

public final class SubscriptionStateCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) SubscriptionState.cachedSerializerDelegate().getValue();
    }
}
