/*
 * Maps PurchaseProvider and GateStatus ordinals to fixed case numbers starting at 1, filled once
 * in the static initializer.
 */
package app.callbacks2;

import app.dispatch.PurchaseProvider;
import app.gate.GateStatus;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$app$dispatch$PurchaseProvider;
    public static final int[] $SwitchMap$app$gate$GateStatus;

    static {
        // Sized by the enum's length at run time, so any constant not listed maps to 0.
        int[] providerMap = new int[PurchaseProvider.values().length];
        try {
            // Each entry has its own try, so a constant absent at run time raises a caught
            // NoSuchFieldError, leaves that slot 0, and the remaining slots still fill.
            providerMap[PurchaseProvider.MY_APP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            providerMap[PurchaseProvider.REVENUECAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$dispatch$PurchaseProvider = providerMap;
        int[] gateMap = new int[GateStatus.values().length];
        try {
            gateMap[GateStatus.BLOCKED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            gateMap[GateStatus.PASSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            gateMap[GateStatus.NOT_GATED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$gate$GateStatus = gateMap;
    }
}
