package paywall.dismissal;

import purchase.model.b0_2;

/**
 * Maps enum ordinals to switch case labels starting at 1. A slot left at 0 falls to the default
 * case.
 */
public abstract class PurchaseTypeSwitchMaps {
    public static final int[] $SwitchMap$tm$e_2;
    public static final int[] $SwitchMap$qk$b0_2;

    static {
        int[] styleOrdinals = new int[tm.e_2.values().length];
        // NoSuchFieldError is caught so the table still builds when a constant is absent at run
        // time. That constant then maps to 0.
        try {
            styleOrdinals[tm.e_2.FILLED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            styleOrdinals[tm.e_2.OUTLINED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$tm$e_2 = styleOrdinals;
        // Sized from values(), so constants added later get 0 instead of an out-of-range index.
        int[] pathOrdinals = new int[b0_2.values().length];
        try {
            pathOrdinals[b0_2.MISSING_PURCHASE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            pathOrdinals[b0_2.CUSTOM_URL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            pathOrdinals[b0_2.CUSTOM_ACTION.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            pathOrdinals[b0_2.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            pathOrdinals[b0_2.CANCEL.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            pathOrdinals[b0_2.REFUND_REQUEST.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            pathOrdinals[b0_2.CHANGE_PLANS.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$qk$b0_2 = pathOrdinals;
    }
}
