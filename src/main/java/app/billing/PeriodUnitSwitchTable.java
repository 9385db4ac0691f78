/*
 * Fills an int array that gives each PeriodUnit ordinal a fixed case number: DAY 1, WEEK 2, MONTH
 * 3, YEAR 4, UNKNOWN 5. It is built once, in the static initializer, before the array is first
 * read.
 */
package app.billing;

import app.subscription.PeriodUnit;

public abstract class PeriodUnitSwitchTable {
    public static final int[] $SwitchMap$app$subscription$PeriodUnit;

    static {
        // Length equals the number of constants, so every ordinal indexes safely, and slots left
        // unassigned read as 0.
        int[] table = new int[PeriodUnit.values().length];
        try {
            table[PeriodUnit.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[PeriodUnit.WEEK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[PeriodUnit.MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[PeriodUnit.YEAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        // UNKNOWN gets its own case, 5, separate from the four real units.
        try {
            table[PeriodUnit.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$subscription$PeriodUnit = table;
    }
}
