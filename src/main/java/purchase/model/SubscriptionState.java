package purchase.model;

/**
 * Declaration order fixes the ordinals: MANAGEMENT is 0, NO_ACTIVE is 1 and UNKNOWN is 2.
 */
public enum SubscriptionState {
    MANAGEMENT,
    NO_ACTIVE,
    UNKNOWN;

    private static final po.a_2 $ENTRIES = n9.a_2.q(values());
    public static final SubscriptionStateCompanion Companion = new SubscriptionStateCompanion();
    private static final ho.h_2 $cachedSerializer$delegate = a.a_2.u(ho.i_2.PUBLICATION, new FieldKeys(3));

    public static final ho.h_2 cachedSerializerDelegate() {
        return $cachedSerializer$delegate;
    }

    SubscriptionState() {
    }
}
