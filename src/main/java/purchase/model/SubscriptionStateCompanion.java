package purchase.model;

public final class SubscriptionStateCompanion {
    /**
     * Calling the static accessor initializes SubscriptionState before its delegate is read.
     */
    public final sp.a_2 serializer() {
        return (sp.a_2) SubscriptionState.cachedSerializerDelegate().getValue();
    }
}
