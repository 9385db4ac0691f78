/*
 * Lookup tables that map each enum constant's ordinal to a case number starting at 1, one for
 * OwnershipType and one for PeriodType. Example: PURCHASED maps to 1 and UNKNOWN to 4; TRIAL maps
 * to 3. Each array is sized from values().length, so a constant not listed keeps slot 0. Each
 * store sits in its own try block, so a listed constant missing at run time leaves its slot at 0
 * and class initialization still succeeds.
 */
package app.purchase;

import app.dispatch.OwnershipType;
import app.dispatch.PeriodType;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$app$dispatch$OwnershipType;
    public static final int[] $SwitchMap$app$dispatch$PeriodType;

    static {
        // Ordinals index this array directly, so its length must come from values() and not from
        // the count of listed constants.
        int[] ownershipTypes = new int[OwnershipType.values().length];
        try {
            ownershipTypes[OwnershipType.PURCHASED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ownershipTypes[OwnershipType.FAMILY_SHARED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ownershipTypes[OwnershipType.ASSIGNED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ownershipTypes[OwnershipType.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$dispatch$OwnershipType = ownershipTypes;
        int[] periodTypes = new int[PeriodType.values().length];
        try {
            periodTypes[PeriodType.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            periodTypes[PeriodType.INTRO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            periodTypes[PeriodType.TRIAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            periodTypes[PeriodType.PREPAID.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$dispatch$PeriodType = periodTypes;
    }
}
