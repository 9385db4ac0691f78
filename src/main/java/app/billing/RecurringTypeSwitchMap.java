/*
 * Maps each RecurrenceMode ordinal to a fixed case number: INFINITE_RECURRING 1, NON_RECURRING 2,
 * FINITE_RECURRING 3, UNKNOWN 4. The table is built once at class load, and each entry is guarded
 * so that a missing constant leaves its slot at 0.
 */
package app.billing;

import app.subscription.RecurrenceMode;

public abstract class RecurringTypeSwitchMap {
    public static final int[] $SwitchMap$app$subscription$RecurrenceMode;

    static {
        // One slot per constant, so an ordinal never falls out of bounds, and 0 marks a slot that
        // was never set.
        int[] table = new int[RecurrenceMode.values().length];
        try {
            table[RecurrenceMode.INFINITE_RECURRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[RecurrenceMode.NON_RECURRING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[RecurrenceMode.FINITE_RECURRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // UNKNOWN is numbered last, after the three recurrence modes.
        try {
            table[RecurrenceMode.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$subscription$RecurrenceMode = table;
    }
}
