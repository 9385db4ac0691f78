/*
 * Three offer tiers, with ENTRIES holding them as a Kotlin EnumEntries list in declaration order.
 */
package app.billing;

public enum OfferTier {
    SINGLE,
    MULTIPLE,
    MULTITIER;

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
