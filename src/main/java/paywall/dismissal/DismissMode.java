package paywall.dismissal;

/**
 * Declaration order fixes the ordinals (BACK 0, CLOSE 1). Reordering changes any mapping that uses
 * ordinals.
 */
public enum DismissMode {
    BACK,
    CLOSE;

    private static final po.a_2 $ENTRIES = n9.a_2.q(values());

    DismissMode() {
    }
}
