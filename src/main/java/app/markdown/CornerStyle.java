package app.markdown;

public enum CornerStyle {
    CornerFull;

    /**
     * ENTRIES wraps values() in declaration order; CornerFull is the only constant.
     */
    private static final po.a_2 ENTRIES = n9.a_2.q(values());
}
