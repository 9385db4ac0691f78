package app.billing;

public enum UnitStyle {
    WORD,
    AMOUNT;

    /**
     * ENTRIES is built from values(), so it keeps the declaration order, WORD then AMOUNT.
     */
    private static final po.a_2 ENTRIES = n9.a_2.q(values());
}
