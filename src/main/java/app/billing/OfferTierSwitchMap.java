/*
 * Builds a lookup from each OfferTier ordinal to a fixed case number: SINGLE to 1, MULTIPLE to 2,
 * MULTITIER to 3, so code can switch on stable numbers.
 */
package app.billing;

public abstract class OfferTierSwitchMap {
    public static final int[] $SwitchMap$app$billing$OfferTier;

    static {
        // One slot per constant, so any ordinal is a valid index, and a slot that is never set
        // stays 0.
        int[] table = new int[OfferTier.values().length];
        try {
            table[OfferTier.SINGLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[OfferTier.MULTIPLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[OfferTier.MULTITIER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$billing$OfferTier = table;
    }
}
