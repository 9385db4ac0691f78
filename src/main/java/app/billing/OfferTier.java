package app.billing;

public enum OfferTier {
    SINGLE,
    MULTIPLE,
    MULTITIER;

    /**
     * ENTRIES follows declaration order, so reordering constants changes its order.
     */
    private static final po.a_2 ENTRIES = n9.a_2.q(values());
}
