package purchase.model;

/**
 * The order of the constants fixes their ordinals, and values() returns them in that order.
 */
public enum PurchaseType {
    IN_APP,
    EXTERNAL;

    private static final po.a_2 $ENTRIES = n9.a_2.q(values());
    public static final PurchaseTypeCompanion Companion = new PurchaseTypeCompanion();
    /**
     * The delegate is created once, when the class is initialized. It is shared by every caller of
     * cachedSerializerDelegate.
     */
    private static final ho.h_2 $cachedSerializer$delegate = a.a_2.u(ho.i_2.PUBLICATION, new nk.h_2(23));

    public static final ho.h_2 cachedSerializerDelegate() {
        return $cachedSerializer$delegate;
    }

    PurchaseType() {
    }
}
