/*
 * Builds lookup tables, once at class load, that turn enum ordinals into small case numbers for
 * switch statements. Each array has one slot per enum constant. A mapped constant holds its
 * 1-based case number, and any unmapped slot stays 0, which no case matches. For example, a switch
 * on RecoveryType.CANCEL reads pathOrdinals[CANCEL.ordinal()] and gets 5.
 */
package paywall.dismissal;

import app.purchase.model.RecoveryType;

public abstract class PurchaseTypeSwitchMaps {
    public static final int[] $SwitchMap$tm$e_2;
    public static final int[] $SwitchMap$qk$b0_2;

    static {
        int[] styleOrdinals = new int[app.button.ButtonStyle.values().length];
        // A constant missing at run time raises NoSuchFieldError here. The catch leaves that slot
        // at 0 instead of failing class initialization.
        try {
            styleOrdinals[app.button.ButtonStyle.FILLED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            styleOrdinals[app.button.ButtonStyle.OUTLINED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$tm$e_2 = styleOrdinals;
        int[] pathOrdinals = new int[RecoveryType.values().length];
        try {
            pathOrdinals[RecoveryType.MISSING_PURCHASE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            pathOrdinals[RecoveryType.CUSTOM_URL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            pathOrdinals[RecoveryType.CUSTOM_ACTION.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            pathOrdinals[RecoveryType.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            pathOrdinals[RecoveryType.CANCEL.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            pathOrdinals[RecoveryType.REFUND_REQUEST.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            pathOrdinals[RecoveryType.CHANGE_PLANS.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$qk$b0_2 = pathOrdinals;
    }
}
