/*
 * Three subscription states with no fields; the serializer comes from FieldKeys(3) through a Lazy
 * in PUBLICATION mode, created on first getValue and reused afterwards.
 */
package purchase.model;

public enum SubscriptionState {
    MANAGEMENT,
    NO_ACTIVE,
    UNKNOWN;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final SubscriptionStateCompanion Companion = new SubscriptionStateCompanion();
    private static final kotlin.Lazy $cachedSerializer$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new FieldKeys(3));

    public static final kotlin.Lazy cachedSerializerDelegate() {
        return $cachedSerializer$delegate;
    }

    SubscriptionState() {
    }
}
