/*
 * The static block fills one int array, built once when the class loads, that maps VariableName
 * constants to the case numbers a switch uses. APP_NAME is case 1, the price variants are cases 2
 * to 6, PRODUCT_NAME is 7, the subscription period, price and duration variables are 8 to 14, the
 * offer duration and price pairs are 15 to 18, and SUB_RELATIVE_DISCOUNT is 19.
 */
package app.billing;

import app.paywall.variables.VariableName;

/**
 * Maps each VariableName ordinal to a fixed case number, 1 to 19, so switches stay valid if
 * the enum's constants are reordered.
 */
public abstract class ProductFieldSwitchMap {
    /**
     * Although named after TemplateVariable, the array is indexed by VariableName ordinals.
     */
    public static final int[] $SwitchMap$app$billing$TemplateVariable;

    static {
        // The length is the enum's constant count, so any ordinal indexes safely. A slot that is
        // never assigned stays 0, which matches none of the cases 1 to 19.
        int[] table = new int[VariableName.values().length];
        // Each entry has its own try, so if a constant is absent at run time, the NoSuchFieldError
        // is swallowed for that entry alone and the later entries are still filled.
        try {
            table[VariableName.APP_NAME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[VariableName.PRICE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[VariableName.PRICE_PER_PERIOD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[VariableName.PRICE_PER_PERIOD_FULL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Each price variable is followed by its FULL form, so 5 and 6 form a pair, just as 3
            // and 4 do.
            table[VariableName.TOTAL_PRICE_AND_PER_MONTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[VariableName.TOTAL_PRICE_AND_PER_MONTH_FULL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[VariableName.PRODUCT_NAME.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[VariableName.SUB_PERIOD.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[VariableName.SUB_PERIOD_LENGTH.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Cases 8 to 10 all concern the subscription period: its name, its length and its
            // abbreviated form.
            table[VariableName.SUB_PERIOD_ABBREVIATED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[VariableName.SUB_PRICE_PER_WEEK.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[VariableName.SUB_PRICE_PER_MONTH.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[VariableName.SUB_DURATION.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[VariableName.SUB_DURATION_IN_MONTHS.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            // The offer variables come in pairs with a _2 counterpart: duration 15 with 16, and
            // price 17 with 18.
            table[VariableName.SUB_OFFER_DURATION.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[VariableName.SUB_OFFER_DURATION_2.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[VariableName.SUB_OFFER_PRICE.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[VariableName.SUB_OFFER_PRICE_2.ordinal()] = 18;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[VariableName.SUB_RELATIVE_DISCOUNT.ordinal()] = 19;
        } catch (NoSuchFieldError e) {
        }
        // The array is published only after every entry has been tried, so readers see the fully
        // built table.
        $SwitchMap$app$billing$TemplateVariable = table;
    }
}
